package com.selbera.lcoapp.android.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File

/** Picks an image from the gallery or the camera for a fragment; results come back on request code 101. */
object ImagePicker {

    const val PICK_IMAGE = 101
    const val PERMISSIONS = 102
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.CAMERA)
    } else {
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** True when the picker may open; otherwise asks for the permissions (request code 102) and returns false. */
    fun isPermissionRequired(ctx: Context, fragment: Fragment): Boolean {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(ctx, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return true
        fragment.requestPermissions(missing.toTypedArray(), PERMISSIONS)
        return false
    }

    fun startImagePicker(ctx: Context, fragment: Fragment) {
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        val chooser = Intent.createChooser(gallery, null)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE)))
        fragment.startActivityForResult(chooser, PICK_IMAGE)
    }

    /** The picked image, or the camera's photo saved to the cache directory. */
    fun parseImageUri(ctx: Context, data: Intent?): Uri? {
        data?.data?.let { return it }
        val photo = data?.extras?.get("data") as? Bitmap ?: return null
        val file = File(ctx.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
