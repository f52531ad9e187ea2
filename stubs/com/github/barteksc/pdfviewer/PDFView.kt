// Stands in for AndroidPdfViewer's PDFView (com.github.barteksc, not on Maven Central): shows that a PDF file is loaded, renders no pages.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.io.File
import java.io.IOException

class PDFView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator internal constructor(private val file: File) {
        private var defaultPage = 0
        private var onPageError: OnPageErrorListener? = null

        fun password(password: String?) = this
        fun defaultPage(page: Int) = apply { defaultPage = page }
        fun enableSwipe(enable: Boolean) = this
        fun swipeHorizontal(horizontal: Boolean) = this
        fun enableDoubletap(enable: Boolean) = this
        fun onPageError(listener: OnPageErrorListener) = apply { onPageError = listener }

        /** Reads the file and shows its name and page count, or reports the error for the default page. */
        fun load() {
            try {
                val text = file.readBytes().toString(Charsets.ISO_8859_1)
                if (!text.startsWith("%PDF")) throw IOException("Not a PDF file: $file")
                val pages = Regex("/Type\\s*/Page(?!s)").findAll(text).count()
                this@PDFView.text = "${file.name}: page ${defaultPage + 1} of $pages"
            } catch (e: IOException) {
                onPageError?.onPageError(defaultPage, e)
            }
        }
    }
}

fun interface OnPageErrorListener {
    fun onPageError(page: Int, t: Throwable)
}
