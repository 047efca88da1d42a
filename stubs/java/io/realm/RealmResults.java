// Stand-in for Realm (its native library and bytecode transformer do not run on a JVM).
package io.realm;

import io.reactivex.Observable;
import io.realm.rx.CollectionChange;
import java.util.*;

/** A snapshot of a query's rows; get() hands out detached copies (made once per row). */
public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final List<Object> rows;
    private final Object[] copies;

    RealmResults(RealmQuery<E> query, List<Object> rows) {
        this.query = query;
        this.rows = rows;
        this.copies = new Object[rows.size()];
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int i) {
        synchronized (copies) {
            if (copies[i] == null) copies[i] = Realm.copy(rows.get(i));
            return (E) copies[i];
        }
    }

    @Override
    public int size() { return rows.size(); }

    public E first() { return get(0); }

    public E last() { return get(size() - 1); }

    public RealmResults<E> sort(String field) { return sort(field, Sort.ASCENDING); }

    public RealmResults<E> sort(String field, Sort order) {
        List<Object> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, query.comparator(field, order));
        return new RealmResults<>(query.copy().sort(field, order), sorted);
    }

    /** A query giving these rows again (same conditions and order), to be narrowed further. */
    public RealmQuery<E> where() { return query.copy(); }

    public boolean isValid() { return true; }

    /** Deletes these rows from the store; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        for (Object o : rows) Realm.remove(query.cls, o);
        return !rows.isEmpty();
    }

    /** Emits these results at once, then the query's fresh results after each commit touching the class. */
    public Observable<CollectionChange<RealmResults<E>>> asChangesetObservable() {
        final Class<E> c = query.cls;
        return Realm.changes.filter(k -> k == c)
                .map(k -> new CollectionChange<>(query.findAll(), null))
                .startWith(new CollectionChange<>(this, null));
    }
}
