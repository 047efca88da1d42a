package com.example.basemodule.base.apis;

import io.realm.RealmModel;
import io.realm.RealmQuery;

/**
 * Narrows (and may sort) the query of the locally cached rows.
 */
public interface IRealmCondition<T extends RealmModel> {
    RealmQuery<T> makeCondition(RealmQuery<T> realmQuery);
}
