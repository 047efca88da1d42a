// Stand-in for Realm (its native library and bytecode transformer do not run on a JVM).
package io.realm;

import android.content.Context;
import com.google.gson.*;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import java.io.*;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Objects of each class live in one global store (guarded by LOCK); a write transaction works on
 * this thread's copy of the lists it touches and publishes them at commit, which also rewrites the
 * JSON file and notifies the observers of the touched classes. Objects handed out are detached copies.
 */
public class Realm implements Closeable {
    private static final Object LOCK = new Object();
    private static final ReentrantLock WRITE = new ReentrantLock();
    private static final ThreadLocal<Map<Class<?>, List<Object>>> TX = new ThreadLocal<>();
    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new HashMap<>();
    private static final Map<Class<?>, Field> KEYS = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls().serializeSpecialFloatingPointValues()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override public boolean shouldSkipField(FieldAttributes f) { return f.getAnnotation(Ignore.class) != null; }
                @Override public boolean shouldSkipClass(Class<?> c) { return false; }
            }).create();
    static volatile Subject<Class<?>> changes = PublishSubject.<Class<?>>create().toSerialized();
    private static Context context;
    private static RealmConfiguration config;
    private static File file;

    public interface Transaction { void execute(Realm realm); }

    private Realm() {}

    public static void init(Context ctx) {
        synchronized (LOCK) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
        setDefaultConfiguration(new RealmConfiguration.Builder().build());
    }

    /** Drops the in-memory state and loads the configuration's file, migrating it if older. */
    public static void setDefaultConfiguration(RealmConfiguration cfg) {
        synchronized (LOCK) {
            if (context == null) throw new IllegalStateException("Call Realm.init(Context) first");
            config = cfg;
            // Realm itself only stores the configuration here and opens the file when an instance
            // is requested; this version clears all data and loads and migrates the file at once.
            STORE.clear();
            changes = PublishSubject.<Class<?>>create().toSerialized();
            file = new File(context.getFilesDir(), cfg.getRealmFileName());
            if (!file.exists()) return;
            long version;
            try (Reader r = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
                JsonObject root = GSON.fromJson(r, JsonObject.class);
                version = root.get("version").getAsLong();
                for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("data").entrySet()) {
                    Class<?> c;
                    try {
                        c = Class.forName(e.getKey());
                    } catch (ClassNotFoundException gone) {
                        continue;
                    }
                    List<Object> list = new ArrayList<>();
                    for (JsonElement o : e.getValue().getAsJsonArray()) list.add(GSON.fromJson(o, c));
                    STORE.put(c, list);
                }
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
            if (version < cfg.getSchemaVersion()) {
                if (cfg.getMigration() != null) {
                    // The migration receives only the stored version here, while Realm's
                    // DynamicRealm also exposes the schema so it can be changed.
                    cfg.getMigration().migrate(new DynamicRealm(version), version, cfg.getSchemaVersion());
                }
                save();
            }
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (config == null) throw new IllegalStateException("Call Realm.init(Context) first");
        }
        // A new object is returned on each call, while Realm hands out a reference-counted
        // instance per thread.
        return new Realm();
    }

    @Override
    public void close() {}

    public <E extends RealmModel> RealmQuery<E> where(Class<E> c) { return new RealmQuery<>(c); }

    public void executeTransaction(Transaction t) {
        beginTransaction();
        try {
            t.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public void beginTransaction() {
        if (TX.get() != null) throw new IllegalStateException("Already in a write transaction");
        WRITE.lock();
        TX.set(new HashMap<Class<?>, List<Object>>());
    }

    public void commitTransaction() {
        Map<Class<?>, List<Object>> tx = endTransaction();
        try {
            synchronized (LOCK) {
                STORE.putAll(tx);
                if (!tx.isEmpty()) save();
            }
        } finally {
            WRITE.unlock();
        }
        Subject<Class<?>> s = changes;
        for (Class<?> c : tx.keySet()) s.onNext(c);
    }

    public void cancelTransaction() {
        endTransaction();
        WRITE.unlock();
    }

    /**
     * Classes without a primary key are accepted and simply appended, while Realm rejects them
     * with IllegalArgumentException; the result is a detached copy, not a managed object.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E o) {
        put(o, true);
        return copy(o);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(copyToRealmOrUpdate(o));
        return out;
    }

    public void insertOrUpdate(RealmModel o) { put(o, true); }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) put(o, true);
    }

    public <E extends RealmModel> E copyToRealm(E o) {
        put(o, false);
        return copy(o);
    }

    /**
     * Any object is copied here, while Realm throws IllegalArgumentException for objects it does
     * not manage.
     */
    public <E extends RealmModel> E copyFromRealm(E o) { return copy(o); }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(copy(o));
        return out;
    }

    public void delete(Class<? extends RealmModel> c) { writable(c).clear(); }

    private static Map<Class<?>, List<Object>> endTransaction() {
        Map<Class<?>, List<Object>> tx = TX.get();
        if (tx == null) throw new IllegalStateException("Not in a write transaction");
        TX.remove();
        return tx;
    }

    /** Stored objects of a class as this thread sees them: its open transaction, else the committed ones. */
    static List<Object> rows(Class<?> c) {
        Map<Class<?>, List<Object>> tx = TX.get();
        if (tx != null && tx.containsKey(c)) return new ArrayList<>(tx.get(c));
        synchronized (LOCK) {
            List<Object> l = STORE.get(c);
            return l == null ? new ArrayList<>() : new ArrayList<>(l);
        }
    }

    private static List<Object> writable(Class<?> c) {
        Map<Class<?>, List<Object>> tx = TX.get();
        if (tx == null) throw new IllegalStateException("Cannot modify Realm data outside of a write transaction");
        List<Object> l = tx.get(c);
        if (l == null) tx.put(c, l = rows(c));
        return l;
    }

    /** Adds a copy of o, replacing the object with the same primary key (or failing when !update). */
    private static void put(Object o, boolean update) {
        List<Object> l = writable(o.getClass());
        Object c = copy(o);
        Field pk = primaryKey(o.getClass());
        for (int i = 0; pk != null && i < l.size(); i++) {
            if (RealmQuery.same(get(l.get(i), pk), get(c, pk))) {
                if (!update) throw new IllegalArgumentException("Primary key value already exists: " + get(c, pk));
                l.set(i, c);
                return;
            }
        }
        l.add(c);
    }

    /** Removes the stored object o (same instance, else same primary key, else same content). */
    static void remove(Class<?> c, Object o) {
        List<Object> l = writable(c);
        for (int i = 0; i < l.size(); i++) {
            if (l.get(i) == o) {
                l.remove(i);
                return;
            }
        }
        Field pk = primaryKey(c);
        JsonElement json = pk == null ? GSON.toJsonTree(o) : null;
        for (int i = 0; i < l.size(); i++) {
            Object s = l.get(i);
            if (pk != null ? RealmQuery.same(get(s, pk), get(o, pk)) : json.equals(GSON.toJsonTree(s))) {
                l.remove(i);
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T copy(T o) { return o == null ? null : (T) GSON.fromJson(GSON.toJsonTree(o), o.getClass()); }

    static Field field(Class<?> c, String name) {
        synchronized (FIELDS) {
            Map<String, Field> m = FIELDS.get(c);
            if (m == null) FIELDS.put(c, m = new HashMap<>());
            if (m.containsKey(name)) return m.get(name);
            for (Class<?> k = c; k != null; k = k.getSuperclass()) {
                try {
                    Field f = k.getDeclaredField(name);
                    f.setAccessible(true);
                    m.put(name, f);
                    return f;
                } catch (NoSuchFieldException ignored) {
                }
            }
        }
        throw new IllegalArgumentException("Unknown field '" + name + "' in " + c.getName());
    }

    private static Field primaryKey(Class<?> c) {
        synchronized (KEYS) {
            if (!KEYS.containsKey(c)) {
                Field pk = null;
                for (Class<?> k = c; k != null && pk == null; k = k.getSuperclass()) {
                    for (Field f : k.getDeclaredFields()) {
                        if (f.isAnnotationPresent(PrimaryKey.class)) pk = f;
                    }
                }
                if (pk != null) pk.setAccessible(true);
                KEYS.put(c, pk);
            }
            return KEYS.get(c);
        }
    }

    static Object get(Object o, Field f) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rewrites the whole file (through a temporary file); called with LOCK held. */
    private static void save() {
        JsonObject data = new JsonObject();
        for (Map.Entry<Class<?>, List<Object>> e : STORE.entrySet()) {
            JsonArray a = new JsonArray();
            for (Object o : e.getValue()) a.add(GSON.toJsonTree(o));
            data.add(e.getKey().getName(), a);
        }
        JsonObject root = new JsonObject();
        root.addProperty("version", config.getSchemaVersion());
        root.add("data", data);
        File tmp = new File(file.getPath() + ".tmp");
        try (Writer w = new OutputStreamWriter(new FileOutputStream(tmp), "UTF-8")) {
            GSON.toJson(root, w);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
        if (!tmp.renameTo(file)) throw new IllegalStateException("Cannot write " + file);
    }
}
