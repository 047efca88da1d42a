package com.example.basemodule

import android.content.Context
import android.media.MediaScannerConnection
import android.view.View
import java.io.File

/**
 * Makes the view half transparent and disabled for [duration] ms, e.g. against double taps.
 */
fun disableViewWithTransparentTemporarily(view: View, duration: Long) {
    view.isEnabled = false
    view.alpha = 0.5f
    view.postDelayed({
        view.isEnabled = true
        view.alpha = 1f
    }, duration)
}

/**
 * Adds the image file to the media store (via the media scanner) so galleries list it; [type] is
 * the image subtype, e.g. "jpeg".
 */
fun insertToMediaStore(file: File, context: Context, type: String) {
    if (!file.isFile) return
    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/$type"), null)
}
