/*
 * Realm-stored category whose name field keeps the server's JSON key cName behind getName and
 * setName.
 */
package vn.zensara.twice_wallpaper.models;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

/**
 * A wallpaper category as the server sends it: {"id":2,"cName":"Anime 12","image":"category_2.png"}.
 */
public class MCategory implements RealmModel {
    /**
     * The primary key allows one stored category per id.
     */
    @PrimaryKey
    private int id;
    private String cName;
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return cName;
    }

    public void setName(String name) {
        this.cName = name;
    }

    public String getImage() {
        return image;
    }
}
