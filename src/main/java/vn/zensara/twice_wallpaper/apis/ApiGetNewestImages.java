/*
 * Fetches the newest images from the server, but execute is overridden so that, without a
 * connection, it emits a list that OfflineManager keeps under PREFS_IMAGE_NEW instead of calling
 * the base class. That offline list is pushed to the inherited publishSubject as a pair tagged
 * LOCAL_CACHE, so subscribers receive it through the same channel as other results. With a
 * connection, execute defers to the base class under the server-only strategy; no Realm condition
 * is supplied.
 */
package vn.zensara.twice_wallpaper.apis;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;
import com.example.basemodule.base.apis.encrypt.BaseApiEncryptCalling;
import com.example.basemodule.utils.SingleDisposableObserver;

import io.reactivex.Observable;

import java.util.List;

import vn.zensara.twice_wallpaper.MainApplication;
import vn.zensara.twice_wallpaper.apis.base.ApiService;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.models.RImage;
import vn.zensara.twice_wallpaper.others.OfflineManager;
import vn.zensara.twice_wallpaper.utils.Constant;
import vn.zensara.twice_wallpaper.utils.Utils;

public class ApiGetNewestImages extends BaseApiEncryptCalling<Integer, MImage> {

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
        return ApiService.textAPIs().getNewestImages(Constant.ImageApiType.GET_NEWEST, Constant.APP_ID);
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.ONLY_SERVER;
    }

    /**
     * The Disposable returned by subscribeWith is not kept, which is the warning this suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    @Override
    public void execute(Integer integer) {

        // Connectivity is checked once per call, so a connection lost after this check still takes
        // the server path.
        if (!Utils.checkInternetConnection(MainApplication.application())) {

            OfflineManager.getImages("PREFS_IMAGE_NEW")
                    .compose(Utils.applySchedulers())
                    .subscribeWith(new SingleDisposableObserver<List<MImage>>() {
                        @Override
                        protected void handleData(List<MImage> mImages) {
                            // The stored list is emitted as given, with no call to sort.
                            publishSubject.onNext(new Pair<ApiFrom, List<MImage>>(ApiFrom.LOCAL_CACHE, mImages));
                        }
                    });

        } else {
            // The Integer argument is only forwarded here; the request itself uses constants.
            super.execute(integer);
        }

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
