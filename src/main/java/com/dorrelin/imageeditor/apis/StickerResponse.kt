package com.dorrelin.imageeditor.apis

/** Answer of APIStickers.php?type=1: every sticker the server offers. */
data class StickerResponse(val success: Boolean = false, val data: List<Sticker>? = null)
