// Stand-in for Realm (its native library and bytecode transformer do not run on a JVM).
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** Deletes the stored object matching this one (by primary key, else by content); needs a transaction. */
    public final void deleteFromRealm() { Realm.remove(getClass(), this); }
}
