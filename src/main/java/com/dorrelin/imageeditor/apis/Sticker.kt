/*
 * Represents one sticker by its file name inside the shared sticker folder, resolving its File and
 * reloading its Bitmap asynchronously on every read of bitmap.
 */
package com.dorrelin.imageeditor.apis

import android.graphics.Bitmap
import com.example.basemodule.base.BaseApplication
import com.example.basemodule.models.Optional
import com.example.basemodule.utils.BitmapUtils
import io.reactivex.Observable
import java.io.File

data class Sticker(val id: Int = 0, val name: String? = null) {
    val file: File
        get() = File(StickerUtils.STICKER_FOLDER, name)

    val bitmap: Observable<Optional<Bitmap>>
        get() = BitmapUtils.getBitmapFromLocalAsync(file.absolutePath, BaseApplication.application)
}
