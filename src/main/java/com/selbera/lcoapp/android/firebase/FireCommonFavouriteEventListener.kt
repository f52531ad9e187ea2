/*
 * Adapts a Firebase value listener to a Kotlin callback. Each data change at the listened path
 * becomes a FavFireContent, or null when nothing is stored there, and is passed to the callback.
 */
package com.selbera.lcoapp.android.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class FireCommonFavouriteEventListener(private val fireBaseFavListener: (FavFireContent?) -> Unit) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        // The value is null when the path has no data, such as a favourite that was never saved.
        val favFireContent = if (snapshot.value != null) {
            snapshot.getValue(FavFireContent::class.java)
        } else {
            null
        }
        fireBaseFavListener.invoke(favFireContent)
    }

    /**
     * When Firebase cancels the listener, for example on a denied read, the callback is not called
     * at all.
     */
    override fun onCancelled(error: DatabaseError) {
        // Cancellation is ignored.
    }
}
