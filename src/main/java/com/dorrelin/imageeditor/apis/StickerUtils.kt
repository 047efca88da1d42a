/*
 * Manages the local sticker folder under the app's files directory: it creates the folder on first
 * use of the object, empties it, lists the image files in it and turns them into Sticker values. A
 * separate boolean preference records whether stickers were downloaded, and nothing here keeps it
 * in step with the folder contents.
 */
package com.dorrelin.imageeditor.apis

import com.example.basemodule.base.BaseApplication
import com.example.basemodule.utils.FileUtils
import com.example.basemodule.utils.SavedStore
import io.reactivex.Observable
import java.io.File
import java.util.Random
import org.apache.commons.io.FilenameUtils

object StickerUtils {
    private const val PREF_STICKERS_DOWNLOADED = "PREF_STICKERS_DOWNLOADED"

    val STICKER_FOLDER: File = File(BaseApplication.application.filesDir, "stickers")

    init {
        if (!FileUtils.isFileValid(STICKER_FOLDER)) {
            STICKER_FOLDER.mkdirs()
        }
    }

    fun clearStickerFolder() {
        for (file in STICKER_FOLDER.listFiles()) {
            file.delete()
        }
    }

    fun setPrefsDownloaded(downloaded: Boolean): Boolean =
        SavedStore.saveBoolean(PREF_STICKERS_DOWNLOADED, downloaded)

    fun getPrefsDownloaded(): Boolean = SavedStore.getBoolean(PREF_STICKERS_DOWNLOADED, false)

    val stickerFiles: List<File>
        get() = STICKER_FOLDER.listFiles().filter {
            // The extension match is exact and case-sensitive, so "a.png" is kept while "a.PNG" is
            // dropped.
            FilenameUtils.getExtension(it.name) in arrayOf(
                "png",
                "jpg",
                "jpeg"
            )
        }

    val stickerFileCount get() = stickerFiles.size

    val stickers: Observable<List<Sticker>>
        get() = Observable.fromCallable {
            stickerFiles.map {
                Sticker(Random().nextInt(), it.name)
            }
        }


}
