/*
 * Fetches every image for the app through the encrypted text API and also says how to read the
 * same images back from Realm. The base class gets the model and response types, the request, the
 * local query and the strategy from these overrides. The strategy is BOTH and the local query is
 * non-null, while sort hands lists back unchanged.
 */
package vn.zensara.twice_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;
import com.example.basemodule.base.apis.encrypt.BaseApiEncryptCalling;

import io.reactivex.Observable;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;

import vn.zensara.twice_wallpaper.apis.base.ApiService;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.models.RImage;
import vn.zensara.twice_wallpaper.utils.Constant;

public class ApiGetAllImages extends BaseApiEncryptCalling<Integer, MImage> {

    @Override
    public Class<MImage> defineDataClass() {
        return MImage.class;
    }

    @Override
    public <T extends BaseResponse<MImage>> Class<T> defineResponseClass() {
        return (Class<T>) RImage.class;
    }

    @Override
    public Observable<String> defineAPI(Integer integer) {
        // The request is built only from constants, so the Integer argument has no effect on it.
        return ApiService.textAPIs().getAllImages(Constant.ImageApiType.GET_ALL, Constant.APP_ID);
    }

    @Override
    public IRealmCondition<MImage> defineCondition(Integer integer) {
        return new IRealmCondition<MImage>() {
            @Override
            public RealmQuery<MImage> makeCondition(RealmQuery<MImage> realmQuery) {
                // Rows whose cId is -1 are left out. The rest are sorted by id descending and
                // turned back into a query, since makeCondition must return a RealmQuery.
                return realmQuery
                        .notEqualTo("cId", -1)
                        .findAll()
                        .sort("id", Sort.DESCENDING)
                        .where();
            }
        };
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.BOTH;
    }

    @Override
    public List<MImage> sort(List<MImage> list) {
        return list;
    }
}
