package vn.zensara.twice_wallpaper.others;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Schema steps between stored versions; version 1 is the first, so there is nothing to migrate yet.
 */
public class RealmMigrations implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
