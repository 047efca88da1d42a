/*
 * Declares three Retrofit GET requests to one script that differ only in their type query value,
 * each returning an Observable.
 */
package com.dorrelin.imageeditor.apis

import io.reactivex.Observable
import retrofit2.http.GET

interface PhotoEditorApis {
    @GET("APIStickers.php?type=1")
    fun getAllStickers(): Observable<StickerResponse>

    @GET("APIStickers.php?type=3")
    fun getStickerZip(): Observable<StickerZipResponse>

    @GET("APIStickers.php?type=4")
    fun getStickerFileCount(): Observable<StickerFileCountResponse>
}
