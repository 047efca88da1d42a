package com.example.basemodule.base.apis.encrypt;

import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * One api call whose body is encrypted JSON. Results go to {@link #getOutput()}, a hot stream that
 * never errors or completes: subscribe first, then {@link #execute(Object)}.
 *
 * @param <P> request parameter
 * @param <T> model of the listed rows
 */
public abstract class BaseApiEncryptCalling<P, T extends RealmModel> {
    private static final String TAG = "BaseApiEncryptCalling";

    protected Subject<Pair<ApiFrom, List<T>>> publishSubject = PublishSubject.create();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public abstract Class<T> defineDataClass();

    public abstract <R extends BaseResponse<T>> Class<R> defineResponseClass();

    public abstract Observable<String> defineAPI(P p);

    /**
     * Null selects every cached row.
     */
    public abstract IRealmCondition<T> defineCondition(P p);

    public abstract ApiStrategy defineStrategy();

    /**
     * Orders a server list before it is emitted.
     */
    public abstract List<T> sort(List<T> list);

    public Observable<Pair<ApiFrom, List<T>>> getOutput() {
        return publishSubject;
    }

    /**
     * Call on the main thread. With BOTH the cached rows are emitted at once as LOCAL_CACHE. The
     * server's list follows as SERVER on the main thread if the call succeeds; a failed call or an
     * unreadable or unsuccessful body emits nothing.
     */
    public void execute(P p) {
        final boolean cache = defineStrategy() == ApiStrategy.BOTH;
        if (cache) {
            publishSubject.onNext(new Pair<ApiFrom, List<T>>(ApiFrom.LOCAL_CACHE, loadCache(p)));
        }
        compositeDisposable.add(defineAPI(p)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, List<T>>() {
                    @Override
                    public List<T> apply(String body) throws Exception {
                        BaseResponse<T> response =
                                new Gson().fromJson(decrypt(body), BaseApiEncryptCalling.this.<BaseResponse<T>>defineResponseClass());
                        if (response == null || !response.isSuccess()) {
                            throw new IllegalStateException("Unsuccessful response");
                        }
                        List<T> list = response.getData() == null ? new ArrayList<T>() : response.getData();
                        if (cache) {
                            store(list);
                        }
                        // Sorted after storing, so changes sort() makes are not persisted.
                        return sort(list);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<T>>() {
                    @Override
                    public void accept(List<T> list) {
                        publishSubject.onNext(new Pair<ApiFrom, List<T>>(ApiFrom.SERVER, list));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.w(TAG, defineDataClass().getSimpleName() + " call failed: " + throwable);
                    }
                }));
    }

    /**
     * Stops the requests in flight; the output stays usable.
     */
    public void release() {
        compositeDisposable.clear();
    }

    private List<T> loadCache(P p) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<T> query = realm.where(defineDataClass());
            IRealmCondition<T> condition = defineCondition(p);
            if (condition != null) {
                query = condition.makeCondition(query);
            }
            return realm.copyFromRealm(query.findAll());
        } finally {
            realm.close();
        }
    }

    private void store(final List<T> list) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(list);
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Base64 of AES/ECB/PKCS5Padding over UTF-8 text; the key is the first 16 bytes of SHA-256 of
     * {@link BaseApplication#SECRET_KEY}.
     */
    public static String decrypt(String body) throws Exception {
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                .digest(BaseApplication.SECRET_KEY.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(cipher.doFinal(Base64.decode(body.trim(), Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
