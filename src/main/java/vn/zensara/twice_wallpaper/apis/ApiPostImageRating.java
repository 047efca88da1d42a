/*
 * Sends a rating for one image to the server, taking deviceId, imageId and rate from a
 * ReqPostRating and passing them as separate arguments to postRating. The call is server-only with
 * no Realm condition. Any images in the reply keep the server's order because sort returns its
 * input.
 */
package vn.zensara.twice_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;
import com.example.basemodule.base.apis.encrypt.BaseApiEncryptCalling;

import io.reactivex.Observable;

import java.util.List;

import vn.zensara.twice_wallpaper.apis.base.ApiService;
import vn.zensara.twice_wallpaper.apis.models.ReqPostRating;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.models.RImage;

public class ApiPostImageRating extends BaseApiEncryptCalling<ReqPostRating, MImage> {

    @Override
    public Class<MImage> defineDataClass() {
        return MImage.class;
    }

    @Override
    public <T extends BaseResponse<MImage>> Class<T> defineResponseClass() {
        return (Class<T>) RImage.class;
    }

    @Override
    public Observable<String> defineAPI(ReqPostRating postRating) {
        // The fields are read directly, so a null postRating fails here with a
        // NullPointerException.
        return ApiService.textAPIs().postRating(postRating.deviceId, postRating.imageId, postRating.rate);
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.ONLY_SERVER;
    }

    @Override
    public IRealmCondition<MImage> defineCondition(ReqPostRating postRating) {
        // No local query is given, matching the server-only strategy above.
        return null;
    }

    @Override
    public List<MImage> sort(List<MImage> list) {
        return list;
    }
}
