package com.dorrelin.imageeditor.apis

/** Answer of APIStickers.php?type=4: data[0] is the number of sticker files on the server. */
data class StickerFileCountResponse(val success: Boolean = false, val data: List<Int>? = null)
