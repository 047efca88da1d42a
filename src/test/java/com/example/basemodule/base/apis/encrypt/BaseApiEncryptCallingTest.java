/*
 * Exercises BaseApiEncryptCalling with MImage through a small subclass whose server body is an
 * Observable the test can swap. Bodies are JSON encrypted by encrypt(), and a TestObserver
 * subscribed to getOutput() before execute collects the ApiFrom-tagged lists while await pumps the
 * main looper. The tests cover BOTH (a cache list first, then the sorted server list, which is
 * stored), ONLY_SERVER (the server list only, Realm left unchanged), and failures that emit
 * nothing yet leave the output open for a later call.
 */
package com.example.basemodule.base.apis.encrypt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;

import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.realm.Realm;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.models.RImage;

@RunWith(RobolectricTestRunner.class)
public class BaseApiEncryptCallingTest {
    /**
     * The ids arrive as 5 then 3, so the expected [3, 5] shows that sort() was applied; cId 2
     * keeps both inside the cache condition.
     */
    private static final String TWO_IMAGES = "{\"success\":true,\"data\":["
            + "{\"id\":5,\"cId\":2,\"name\":\"wall_05.jpg\",\"timestamp\":1700000000,\"rate\":4.5,\"viewCount\":120},"
            + "{\"id\":3,\"cId\":2,\"name\":\"wall_03.jpg\",\"timestamp\":1700000001,\"rate\":2.0,\"viewCount\":7}]}";

    /** Test api: answers the given body; sort() orders by id; the cache condition leaves out cId -1. */
    static class Api extends BaseApiEncryptCalling<Integer, MImage> {
        final ApiStrategy strategy;
        /**
         * Not final, so a test can change the body between execute calls; defineAPI returns
         * whatever it holds at that moment.
         */
        Observable<String> body;

        Api(ApiStrategy strategy, Observable<String> body) {
            this.strategy = strategy;
            this.body = body;
        }

        @Override public Class<MImage> defineDataClass() { return MImage.class; }

        @SuppressWarnings("unchecked")
        @Override public <R extends BaseResponse<MImage>> Class<R> defineResponseClass() { return (Class<R>) RImage.class; }

        @Override public Observable<String> defineAPI(Integer p) { return body; }

        @Override public IRealmCondition<MImage> defineCondition(Integer p) {
            // The cache query leaves out local images, whose cId is -1.
            return query -> query.notEqualTo("cId", -1);
        }

        @Override public ApiStrategy defineStrategy() { return strategy; }

        @Override public List<MImage> sort(List<MImage> list) {
            // Ascending by id, so the server's [5, 3] becomes [3, 5].
            Collections.sort(list, Comparator.comparingInt(MImage::getId));
            return list;
        }
    }

    static String encrypt(String json) throws Exception {
        // The AES key is the first 16 bytes of the SHA-256 of BaseApplication.SECRET_KEY; the
        // ciphertext is returned as Base64 text.
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                .digest(BaseApplication.SECRET_KEY.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
    }

    /** Runs main-looper tasks until count values arrived (bounded), then a little longer. */
    private static void await(TestObserver<?> observer, int count) throws InterruptedException {
        // Waits up to 300 rounds of 10 ms for the expected count; the second loop runs 20 more
        // rounds so that any extra emission shows up in the count assertions.
        for (int i = 0; i < 300 && observer.valueCount() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static int[] ids(List<MImage> images) {
        int[] ids = new int[images.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = images.get(i).getId();
        return ids;
    }

    private static long storedCount() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Counts every MImage row, local ones included.
            return realm.where(MImage.class).count();
        } finally {
            realm.close();
        }
    }

    @Test
    public void bothEmitsCacheFirstThenStoresAndEmitsSortedServerList() throws Exception {
        // Seeds the cache with id 1 (cId 2) and id 9 (cId -1, a local image).
        List<MImage> cached = Arrays.asList(new Gson().fromJson(
                "[{\"id\":1,\"cId\":2,\"name\":\"a.jpg\"},{\"id\":9,\"cId\":-1,\"name\":\"local.jpg\"}]", MImage[].class));
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // Clearing first keeps rows left by other tests out of the counts.
            r.delete(MImage.class);
            r.copyToRealmOrUpdate(cached);
        });
        realm.close();

        Api api = new Api(ApiStrategy.BOTH, Observable.just(encrypt(TWO_IMAGES)));
        TestObserver<Pair<ApiFrom, List<MImage>>> observer = api.getOutput().test();
        api.execute(null);
        await(observer, 2);

        // assertNotComplete: the output is a long-lived stream that stays open after a call.
        observer.assertValueCount(2).assertNoErrors().assertNotComplete();
        assertEquals(ApiFrom.LOCAL_CACHE, observer.values().get(0).first);
        // The cache emission holds only id 1, because the condition excludes id 9.
        assertEquals("[1]", Arrays.toString(ids(observer.values().get(0).second)));
        Pair<ApiFrom, List<MImage>> server = observer.values().get(1);
        assertEquals(ApiFrom.SERVER, server.first);
        assertEquals("[3, 5]", Arrays.toString(ids(server.second)));
        assertEquals("wall_05.jpg", server.second.get(1).getName());
        // 4 rows: the seeded 1 and 9 plus the stored server images 3 and 5.
        assertEquals(4, storedCount());
    }

    @Test
    public void onlyServerEmitsServerListAndLeavesCacheAlone() throws Exception {
        long before = storedCount();
        // A trailing newline after the Base64 body must still decode.
        Api api = new Api(ApiStrategy.ONLY_SERVER, Observable.just(encrypt(TWO_IMAGES) + "\n"));
        TestObserver<Pair<ApiFrom, List<MImage>>> observer = api.getOutput().test();
        api.execute(null);
        await(observer, 1);

        observer.assertValueCount(1);
        assertEquals(ApiFrom.SERVER, observer.values().get(0).first);
        assertEquals("[3, 5]", Arrays.toString(ids(observer.values().get(0).second)));
        // ONLY_SERVER must not write the server list to Realm.
        assertEquals(before, storedCount());
    }

    @Test
    public void failuresEmitNothingAndKeepOutputUsable() throws Exception {
        // Three failing calls follow: a transport error, a body that cannot be decrypted, and a
        // well-formed answer with success false.
        Api api = new Api(ApiStrategy.ONLY_SERVER, Observable.<String>error(new IOException("offline")));
        TestObserver<Pair<ApiFrom, List<MImage>>> observer = api.getOutput().test();
        api.execute(null);
        api.body = Observable.just("not an encrypted body");
        api.execute(null);
        api.body = Observable.just(encrypt("{\"success\":false,\"data\":[]}"));
        api.execute(null);
        // With no value expected, this waits the full bound, giving any late emission time to
        // appear.
        await(observer, 1);
        observer.assertNoValues().assertNoErrors().assertNotComplete();

        // After the failures, the same api and output must still deliver a server list.
        api.body = Observable.just(encrypt(TWO_IMAGES));
        api.execute(null);
        await(observer, 1);
        observer.assertValueCount(1).assertNoErrors();
        assertEquals(ApiFrom.SERVER, observer.values().get(0).first);
    }
}
