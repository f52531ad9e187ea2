// Stands in for PRDownloader (com.mindorks.android:prdownloader, not on Maven Central): downloads a URL into a file.
package com.downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

object PRDownloader {
    /** Nothing to set up: each download stands alone. */
    fun initialize(context: Context) {
    }

    fun download(url: String, dirPath: String, fileName: String) = DownloadRequestBuilder(url, dirPath, fileName)
}

class DownloadRequestBuilder internal constructor(private val url: String, private val dirPath: String, private val fileName: String) {
    fun build() = DownloadRequest(url, File(dirPath, fileName))
}

class DownloadRequest internal constructor(private val url: String, private val file: File) {
    /** Downloads on a worker thread and calls the listener back on the main thread. */
    fun start(listener: OnDownloadListener) {
        val main = Handler(Looper.getMainLooper())
        thread(name = "PRDownloader") {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode !in 200..299) throw java.io.IOException("HTTP ${connection.responseCode}")
                    file.parentFile?.mkdirs()
                    val part = File(file.path + ".part")
                    connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
                    if (!part.renameTo(file)) throw java.io.IOException("Cannot write $file")
                } finally {
                    connection.disconnect()
                }
                main.post { listener.onDownloadComplete() }
            } catch (e: Exception) {
                main.post { listener.onError(Error(e)) }
            }
        }
    }
}

interface OnDownloadListener {
    fun onDownloadComplete()
    fun onError(error: Error?)
}

/** Why a download failed. */
class Error(val cause: Exception)
