// Stand-in for Realm (its native library and bytecode transformer do not run on a JVM).
package io.realm.rx;

public class CollectionChange<E> {
    private final E collection;
    private final Object changeset;

    public CollectionChange(E collection, Object changeset) {
        this.collection = collection;
        this.changeset = changeset;
    }

    public E getCollection() { return collection; }

    /** Always null here: no fine-grained change set is computed. */
    public Object getChangeset() { return changeset; }
}
