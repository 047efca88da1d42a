// Stand-in for Realm (its native library and bytecode transformer do not run on a JVM).
package io.realm;

/** Handed to RealmMigration: stored data is schema-less JSON, so only the stored version is known. */
public class DynamicRealm {
    private final long version;

    DynamicRealm(long version) { this.version = version; }

    public long getVersion() { return version; }
}
