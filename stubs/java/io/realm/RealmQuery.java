// Stand-in for Realm (its native library and bytecode transformer do not run on a JVM).
package io.realm;

import java.lang.reflect.Field;
import java.util.*;

/** Conditions and sorts on fields read by reflection; findAll runs them on the stored objects. */
public class RealmQuery<E> {
    private interface Cond { boolean test(Object o); }

    final Class<E> cls;
    private final List<Cond> conds = new ArrayList<>();
    private final List<Comparator<Object>> sorts = new ArrayList<>();

    RealmQuery(Class<E> cls) { this.cls = cls; }

    RealmQuery<E> copy() {
        RealmQuery<E> q = new RealmQuery<>(cls);
        q.conds.addAll(conds);
        q.sorts.addAll(sorts);
        return q;
    }

    public RealmQuery<E> equalTo(String field, String value) { return match(field, value, true); }
    public RealmQuery<E> equalTo(String field, Integer value) { return match(field, value, true); }
    public RealmQuery<E> equalTo(String field, Long value) { return match(field, value, true); }
    public RealmQuery<E> equalTo(String field, Boolean value) { return match(field, value, true); }
    public RealmQuery<E> notEqualTo(String field, String value) { return match(field, value, false); }
    public RealmQuery<E> notEqualTo(String field, Integer value) { return match(field, value, false); }
    public RealmQuery<E> notEqualTo(String field, Long value) { return match(field, value, false); }
    public RealmQuery<E> notEqualTo(String field, Boolean value) { return match(field, value, false); }
    public RealmQuery<E> in(String field, Integer[] values) { return anyOf(field, values); }
    public RealmQuery<E> in(String field, String[] values) { return anyOf(field, values); }

    private RealmQuery<E> match(String field, final Object value, final boolean equal) {
        final Field f = Realm.field(cls, field);
        conds.add(o -> same(Realm.get(o, f), value) == equal);
        return this;
    }

    private RealmQuery<E> anyOf(String field, final Object[] values) {
        final Field f = Realm.field(cls, field);
        conds.add(o -> {
            Object v = Realm.get(o, f);
            for (Object x : values) if (same(v, x)) return true;
            return false;
        });
        return this;
    }

    public RealmQuery<E> sort(String field) { return sort(field, Sort.ASCENDING); }

    /** Sorts are stable and applied in call order, so the last one decides first. */
    public RealmQuery<E> sort(String field, Sort order) {
        sorts.add(comparator(field, order));
        return this;
    }

    Comparator<Object> comparator(String field, Sort order) {
        final Field f = Realm.field(cls, field);
        final int sign = order == Sort.DESCENDING ? -1 : 1;
        return (a, b) -> sign * compare(Realm.get(a, f), Realm.get(b, f));
    }

    /**
     * Filters and sorts once, at this call, giving a fixed snapshot, unlike Realm, whose results
     * are live and update after later commits.
     */
    public RealmResults<E> findAll() {
        List<Object> rows = Realm.rows(cls);
        for (Iterator<Object> it = rows.iterator(); it.hasNext(); ) {
            Object o = it.next();
            for (Cond c : conds) {
                if (!c.test(o)) {
                    it.remove();
                    break;
                }
            }
        }
        for (Comparator<Object> s : sorts) Collections.sort(rows, s);
        return new RealmResults<>(copy(), rows);
    }

    public E findFirst() {
        RealmResults<E> r = findAll();
        return r.isEmpty() ? null : r.get(0);
    }

    public long count() { return findAll().size(); }

    /** Numbers compare by value whatever their boxed type; anything else by equals. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return a == null ? b == null : a.equals(b);
    }

    /** null first, numbers numerically, same-class Comparables (strings as text) naturally. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a, y = (Number) b;
            return integral(x) && integral(y) ? Long.compare(x.longValue(), y.longValue())
                    : Double.compare(x.doubleValue(), y.doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable<Object>) a).compareTo(b);
        return a.toString().compareTo(b.toString());
    }

    private static boolean integral(Number n) { return !(n instanceof Double || n instanceof Float); }
}
