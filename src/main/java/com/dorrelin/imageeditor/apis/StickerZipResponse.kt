package com.dorrelin.imageeditor.apis

/** Answer of APIStickers.php?type=3: the URL of one zip holding all sticker files. */
data class StickerZipResponse(val success: Boolean = false, val data: String? = null)
