/*
 * Looks up images on the server by a list of ids given as one string, which goes straight to
 * getImagesByIdArr with no added constants. No Realm condition is supplied (null) and sort keeps
 * the server order, so nothing here reads or orders cached data.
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

public class ApiGetImagesByIdList extends BaseApiEncryptCalling<String, MImage> {

    @Override
    public Class<MImage> defineDataClass() {
        return MImage.class;
    }

    @Override
    public <T extends BaseResponse<MImage>> Class<T> defineResponseClass() {
        return (Class<T>) RImage.class;
    }

    @Override
    public Observable<String> defineAPI(String idList) {
        return ApiService.textAPIs().getImagesByIdArr(idList);
    }

    @Override
    public ApiStrategy defineStrategy() {
        // ONLY_SERVER goes with the null condition returned below.
        return ApiStrategy.ONLY_SERVER;
    }

    @Override
    public IRealmCondition<MImage> defineCondition(String idList) {
        return null;
    }

    @Override
    public List<MImage> sort(List<MImage> list) {
        return list;
    }
}
