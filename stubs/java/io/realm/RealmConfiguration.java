// Stand-in for Realm (its native library and bytecode transformer do not run on a JVM).
package io.realm;

public class RealmConfiguration {
    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder b) {
        name = b.name;
        schemaVersion = b.schemaVersion;
        migration = b.migration;
    }

    public String getRealmFileName() { return name; }
    public long getSchemaVersion() { return schemaVersion; }
    public RealmMigration getMigration() { return migration; }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        /**
         * Arguments go unchecked here; Realm throws on a null or empty name or a negative version.
         */
        public Builder name(String name) { this.name = name; return this; }
        public Builder schemaVersion(long v) { this.schemaVersion = v; return this; }
        public Builder migration(RealmMigration m) { this.migration = m; return this; }
        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
