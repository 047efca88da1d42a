/*
 * Bundles a device id, an image id and a rating value, the same three form fields that
 * Apis.postRating sends.
 */
package vn.zensara.twice_wallpaper.apis.models;

public class ReqPostRating {
    public String deviceId;
    public int imageId;
    public float rate;

    public ReqPostRating(String deviceId, int imageId, float rate) {
        this.deviceId = deviceId;
        this.imageId = imageId;
        this.rate = rate;
    }
}
