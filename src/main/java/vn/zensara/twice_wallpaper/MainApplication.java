/*
 * Sets up process-wide services when the app process starts: the default Realm configuration, a
 * Picasso singleton with a 1 GiB OkHttp disk cache, PRDownloader and its download folder, the
 * default Calligraphy font, a server check of the sticker count, and the ad networks. onCreate
 * runs these steps one after another once the base class has initialised, and attachBaseContext
 * installs MultiDex before any of them. Static accessors hand out the application and activity
 * objects held in the base class's shared fields, cast to this app's types. setActivity replaces
 * the stored activity.
 */
package vn.zensara.twice_wallpaper;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.dorrelin.imageeditor.apis.PhotoEditorApiService;
import com.dorrelin.imageeditor.apis.StickerFileCountResponse;
import com.dorrelin.imageeditor.apis.StickerUtils;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.SingleDisposableObserver;
import com.goforoid.adsnetworkmodule.AdsFacebook;
import com.goforoid.adsnetworkmodule.AdsGoogle;
import com.goforoid.adsnetworkmodule.AdsManager;
import com.goforoid.adsnetworkmodule.AdsWorker;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import vn.zensara.twice_wallpaper.activities.MainActivity;
import vn.zensara.twice_wallpaper.others.RealmMigrations;
import vn.zensara.twice_wallpaper.utils.Constant;

public class MainApplication extends BaseApplication {


    private Disposable liveDisposable;

    /**
     * The cast succeeds only while the stored application object is a MainApplication; otherwise
     * it throws ClassCastException.
     */
    public static MainApplication application(){
        return (MainApplication) application;
    }

    /**
     * Returns the activity most recently stored in the shared field, for example by setActivity.
     * The cast throws if an activity of another type was stored there.
     */
    public static MainActivity activity(){
        return (MainActivity) activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Realm.init must run before the configuration is built and made the default, because
        // Realm cannot be used until it is initialised with a context.
        Realm.init(this);
        // Uses the file myrealm.realm at schema version 1. An existing file with a lower version
        // is upgraded through RealmMigrations when it is opened.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("myrealm.realm")
                .schemaVersion(1L)
                .migration(new RealmMigrations())
                .build();
        Realm.setDefaultConfiguration(config);

        initPicasso();

        initDownloader();

        initFonts();

        initStickers();

        initAdsNetwork();

        initLiveWallpapers();
    }

    @Override
    public void onTerminate() {
        if(liveDisposable != null){
            liveDisposable.dispose();
        }
        super.onTerminate();
    }

    private void initLiveWallpapers() {
    }

    private void initAdsNetwork() {
        AdsManager.INSTANCE.initialize(new AdsGoogle(getString(R.string.google_ads_app_id), "ca-app-pub-0000000000000000/0000000000"
        ), new AdsFacebook("YOUR_FACEBOOK_PLACEMENT_ID"));
        AdsWorker.Companion.enqueueWork();
    }

    /**
     * The request runs on the io scheduler, so startup does not wait on the network. With no
     * observeOn, handleData also runs on an io thread; the synchronized modifier covers only the
     * call that subscribes.
     */
    public synchronized void initStickers(){
        PhotoEditorApiService.INSTANCE.apis().getStickerFileCount()
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleDisposableObserver<StickerFileCountResponse>() {
                    @Override
                    protected void handleData(StickerFileCountResponse stickerFileCountResponse) {
                        // Nothing changes when the response reports failure or its data list is
                        // empty; otherwise only the first element is read. For example, a server
                        // count of 12 against a local count of 10 clears the downloaded flag,
                        // while equal counts leave it as it is.
                        if(stickerFileCountResponse.getSuccess() && CommonUtils.notEmpty(stickerFileCountResponse.getData())) {
                            Integer serverFileCount = stickerFileCountResponse.getData().get(0);
                            // A changed sticker count on the server forces a new sticker download
                            if (serverFileCount != StickerUtils.INSTANCE.getStickerFileCount()) {
                                StickerUtils.INSTANCE.setPrefsDownloaded(false);
                            }
                        }
                    }
                });
    }

    private void initFonts() {
        // Views with no fontPath attribute get the regular font named by the string resource,
        // while R.attr.fontPath lets a layout choose another font per view.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.font_regular))
                .setFontAttrId(R.attr.fontPath).build());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        MultiDex.install(this);
    }

    private void initDownloader() {
        // The read and connect timeouts are each 30,000 ms, that is, 30 seconds.
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);
        // mkdirs also creates any missing parent folders, so downloads have a destination folder
        // before the first request.
        File dir = new File(Constant.DEFAULT_DOWNLOAD_FOLDER);
        if(!dir.exists()){
            dir.mkdirs();
        }
    }

    private void initPicasso() {
        // 1 × 1024 × 1024 × 1024 = 1,073,741,824 bytes, a 1 GiB ceiling for the disk cache kept
        // under the app cache directory.
        long cacheSize = 1L * 1024 * 1024 * 1024;
        File cacheDirectory = new File(getCacheDir(), "picasso-cache");
        Cache picassoCache = new Cache(cacheDirectory, cacheSize);
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(picassoCache);
        Picasso.Builder picassoBuilder = new Picasso.Builder(getApplicationContext());
        // Picasso fetches through this OkHttp client, so its responses can be stored in the disk
        // cache built above.
        picassoBuilder.downloader(new OkHttp3Downloader(builder.build()));

        Picasso picasso = picassoBuilder.build();
        // setSingletonInstance throws IllegalStateException if a singleton already exists. The
        // catch prints the error, and startup continues with the existing instance.
        try {
            Picasso.setSingletonInstance(picasso);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The field is static and shared, so the last call wins, and activity() returns the
     * MainActivity passed here.
     */
    public void setActivity(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
