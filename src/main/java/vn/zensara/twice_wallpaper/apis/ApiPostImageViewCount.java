/*
 * Reports a view of one image to the server by passing the image id to postViewCount. The strategy
 * is server-only and no Realm condition is given. The reply is decoded with the image model and
 * response classes, and sort leaves its order unchanged.
 */
package vn.zensara.twice_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;
import com.example.basemodule.base.apis.encrypt.BaseApiEncryptCalling;

import io.reactivex.Observable;

import java.util.List;

import vn.zensara.twice_wallpaper.apis.base.ApiService;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.models.RImage;

public class ApiPostImageViewCount extends BaseApiEncryptCalling<Integer, MImage> {

    @Override
    public Class<MImage> defineDataClass() {
        return MImage.class;
    }

    @Override
    public <T extends BaseResponse<MImage>> Class<T> defineResponseClass() {
        return (Class<T>) RImage.class;
    }

    @Override
    public Observable<String> defineAPI(Integer imageId) {
        // The image id is the only input to this request; no app id or type constant is added.
        return ApiService.textAPIs().postViewCount(imageId);
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.ONLY_SERVER;
    }

    @Override
    public IRealmCondition<MImage> defineCondition(Integer integer) {
        return null;
    }

    @Override
    public List<MImage> sort(List<MImage> list) {
        return list;
    }
}
