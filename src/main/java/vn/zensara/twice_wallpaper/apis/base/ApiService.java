/*
 * Lazily builds a single Retrofit client for the Apis interface at URL.SERVER, converting
 * responses as plain scalar text and returning calls as RxJava2 types.
 */
package vn.zensara.twice_wallpaper.apis.base;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The wallpaper server's API; bodies come back as raw (encrypted) text.
 */
public class ApiService {
    private static Apis apis;

    /**
     * Synchronized, so concurrent first callers build only one instance; every later call returns
     * the cached one.
     */
    public static synchronized Apis textAPIs() {
        if (apis == null) {
            apis = new Retrofit.Builder()
                    .baseUrl(URL.SERVER)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Apis.class);
        }
        return apis;
    }
}
