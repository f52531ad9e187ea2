package com.melvebex.core

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

object FileUtil {
    /** A readable file path for [uri]: its own path for a file URI, else a copy in the cache dir; null on failure. */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return try {
            val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "file")
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
            file.path
        } catch (e: IOException) {
            null
        }
    }
}
