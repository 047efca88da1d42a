/*
 * Loads the images of one category. The category id passed in is sent with the image-list request
 * and also filters cached images in Realm by cId. The two orderings use different keys: sort
 * orders by id descending, while the Realm condition orders by timestamp descending. The strategy
 * is BOTH.
 */
package vn.zensara.twice_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;
import com.example.basemodule.base.apis.encrypt.BaseApiEncryptCalling;

import io.reactivex.Observable;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import vn.zensara.twice_wallpaper.apis.base.ApiService;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.models.RImage;
import vn.zensara.twice_wallpaper.utils.Constant;

public class ApiGetImagesByCateId extends BaseApiEncryptCalling<Integer, MImage> {

    @Override
    public List<MImage> sort(List<MImage> list) {

        // The list passed in is sorted in place and then returned, so callers holding it see the
        // new order.
        Collections.sort(list, new Comparator<MImage>() {
            @Override
            public int compare(MImage o1, MImage o2) {
                // Higher ids come first: for ids 40 and 7 the result is 7 - 40 = -33, so 40 sorts
                // ahead.
                return o2.getId() - o1.getId();
            }
        });

        return list;
    }

    @Override
    public Class<MImage> defineDataClass() {
        return MImage.class;
    }

    @Override
    public <T extends BaseResponse<MImage>> Class<T> defineResponseClass() {
        return (Class<T>) RImage.class;
    }

    @Override
    public Observable<String> defineAPI(Integer cateId) {
        return ApiService.textAPIs().getImages(Constant.ImageApiType.GET_IMAGES, cateId);
    }

    @Override
    public IRealmCondition<MImage> defineCondition(final Integer cateId) {
        return new IRealmCondition<MImage>() {
            @Override
            public RealmQuery<MImage> makeCondition(final RealmQuery<MImage> realmQuery) {
                // Only rows whose cId equals the requested category are kept, newest timestamp
                // first.
                return realmQuery.equalTo("cId", cateId)
                        .findAll()
                        .sort("timestamp", Sort.DESCENDING)
                        .where();
            }
        };
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.BOTH;
    }
}
