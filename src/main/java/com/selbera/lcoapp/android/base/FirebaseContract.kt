/*
 * Reads and writes per-video favourite records in Firebase Realtime Database, keyed by lco id and
 * then video id, beneath FIREBASE_NAME plus PATH. getFavourite does a one-off read and passes the
 * result to the caller through FireCommonFavouriteEventListener. storeFavTime reads the same node
 * once. It then writes a new FavFireContent with setValue when the node is empty, or updates the
 * stored record's fields with updateChildren. As an injected singleton, one instance serves the
 * whole app.
 */
package com.selbera.lcoapp.android.base

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selbera.lcoapp.android.firebase.FavFireContent
import com.selbera.lcoapp.android.firebase.FireCommonFavouriteEventListener
import com.selbera.lcoapp.android.model.Download
import com.melvebex.core.extensions.format
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseContract @Inject constructor() {

	companion object {
		const val FIREBASE_NAME = "imcl-lco/"
		const val APP = "APP"
		const val PATH = "helpvideos/video"
		const val OTT_PACKS_PATH = "ott_customer"
	}

	/**
	 * Set once when the instance is built, so with a singleton it keeps the creation time, to the
	 * minute.
	 */
	val date = format(Date(), "yyyy-MM-dd HH:mm")

	fun getFavourite(videoId: String, lcoId: String, fireBaseFavListener: (FavFireContent?) -> Unit) {
		getRootDatabaseReference(PATH)
			.child("/")
			.child(lcoId)
			.child("/")
			.child(videoId).addListenerForSingleValueEvent(FireCommonFavouriteEventListener(fireBaseFavListener))
	}

	fun storeFavTime(lcoId: String, video: Download?, like: Boolean) {
		video?.let {
			// If the video has no idDownloadableFiles, reference stays null and nothing is read or
			// written.
			val reference = it.idDownloadableFiles?.let { it1 ->
				getRootDatabaseReference(PATH)
					.child("/")
					.child(
						lcoId
					)
					.child("/")
					.child(
						it1
					)
			}
			reference?.addListenerForSingleValueEvent(object : ValueEventListener {
				// A cancelled read ends the call with no write and no report.
				override fun onCancelled(error: DatabaseError) {
				}

				override fun onDataChange(snapshot: DataSnapshot) {
					// A new entry is written whole and an existing one is updated, both with a
					// yyyy-MM-dd HH:mm:ss date.
					if (snapshot.value == null) {
						val time = Calendar.getInstance().time
						val date = format(time, "yyyy-MM-dd HH:mm:ss")
						val content =
							FavFireContent(date, video.name, APP, video.category, like)
						insertFavFireContent(reference, content, false)
					} else {
						// If the stored value cannot be mapped to FavFireContent, the result is
						// null and nothing is written.
						val value = snapshot.getValue(FavFireContent::class.java)
						value?.let { fireBase ->
							fireBase.title = video.name
							fireBase.like = like
							fireBase.type = APP
							fireBase.language = video.category
							fireBase.date = format(Calendar.getInstance().time, "yyyy-MM-dd HH:mm:ss")

							insertFavFireContent(reference, fireBase, true)
						}
					}
				}
			})
		}
	}

	/**
	 * Resolves the path from the database root without the FIREBASE_NAME prefix that
	 * getRootDatabaseReference adds.
	 */
	private fun getFireBaseReference(path: String): DatabaseReference {
		return FirebaseDatabase.getInstance().getReference(path)
	}

	private fun getRootDatabaseReference(path: String): DatabaseReference {
		val firebaseInstance = FirebaseDatabase.getInstance()
		return firebaseInstance.getReference(FIREBASE_NAME + path)
	}

	private fun insertFavFireContent(
		reference: DatabaseReference,
		fireContent: FavFireContent,
		update: Boolean,
		listener: DatabaseReference.CompletionListener? = null
	) {
		// updateChildren only changes the keys present in toMap and leaves other children alone,
		// while setValue replaces the whole node. The completion listener defaults to null, so
		// write results are ignored.
		if (update) {
			reference.updateChildren(fireContent.toMap(), listener)
		} else {
			reference.setValue(fireContent, listener)
		}
	}
}
