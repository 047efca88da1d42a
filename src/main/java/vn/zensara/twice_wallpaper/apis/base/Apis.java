/*
 * Declares the Retrofit endpoints of the wallpaper backend. Each call returns an RxJava Observable
 * that emits the raw response body as a String, so parsing is left to callers. Paths come from URL
 * constants, and Retrofit resolves them against its configured base URL. Seven GET methods share
 * URL.GET_IMAGES with the same query names, so only the type and id values that callers pass tell
 * them apart.
 */
package vn.zensara.twice_wallpaper.apis.base;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Apis {
    /**
     * get images by category
     */
    @GET(URL.GET_IMAGES)
    Observable<String> getImages(@Query("type") int type, @Query("cId") int cId);

    /**
     * get all images
     */
    @GET(URL.GET_IMAGES)
    Observable<String> getAllImages(@Query("type") int type, @Query("appId") int appId);

    /**
     * get all categories
     */
    @GET(URL.GET_CATEGORIES)
    Observable<String> getCategories(@Query("type") int type, @Query("appId") int appId);

    /**
     * post rating
     */
    @POST(URL.POST_RATING)
    @FormUrlEncoded
    Observable<String> postRating(@Field("deviceId") String deviceId,
                                  @Field("imageId") int imageId,
                                  @Field("rate") float rate
    );

    /**
     * post view count
     */
    @POST(URL.POST_VIEW_COUNT)
    @FormUrlEncoded
    Observable<String> postViewCount(@Field("imageId") int imageId);


    /**
     * get top viewing images
     */
    @GET(URL.GET_IMAGES)
    Observable<String> getTopViewingImages(@Query("type") int type, @Query("appId") int appId);

    /**
     * get top rating
     */
    @GET(URL.GET_IMAGES)
    Observable<String> getTopRatingImages(@Query("type") int type, @Query("appId") int appId);

    /**
     * get random images
     */
    @GET(URL.GET_IMAGES)
    Observable<String> getRandomImages(@Query("type") int type, @Query("appId") int appId);

    /**
     * get newest images
     */
    @GET(URL.GET_IMAGES)
    Observable<String> getNewestImages(@Query("type") int type, @Query("appId") int appId);

    /**
     * get images by id arr
     */
    @POST(URL.GET_IMAGES_BY_ID_ARR)
    @FormUrlEncoded
    Observable<String> getImagesByIdArr(@Field("imageIdArr") String imageIdArr);
}
