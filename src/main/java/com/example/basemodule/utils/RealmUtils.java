package com.example.basemodule.utils;

import com.example.basemodule.base.apis.IRealmCondition;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

public class RealmUtils {

    /**
     * Inserts the object, or replaces the stored one with the same primary key.
     */
    public static <E extends RealmModel> void save(final E e) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(e);
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Counts the stored objects of that class matching the condition; a null condition counts all.
     */
    public static <E extends RealmModel> long count(Class<E> clazz, IRealmCondition<E> condition) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<E> query = realm.where(clazz);
            if (condition != null) {
                query = condition.makeCondition(query);
            }
            return query.count();
        } finally {
            realm.close();
        }
    }
}
