package vn.zensara.twice_wallpaper.models;

import com.example.basemodule.base.apis.BaseResponse;

/**
 * Server answer holding a list of images.
 */
public class RImage extends BaseResponse<MImage> {
}
