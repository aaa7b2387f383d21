// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): the
// conditions of a query on one box, read from each row's stored values. Conditions hold together (and); or() joins
// the condition before it and the one after it into one that holds if either does.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    public enum StringOrder { CASE_INSENSITIVE, CASE_SENSITIVE }

    private final Box<T> box;
    private final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
    private boolean or;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    private QueryBuilder<T> add(Predicate<Map<Integer, Object>> condition) {
        if (or) {
            Predicate<Map<Integer, Object>> before = conditions.remove(conditions.size() - 1);
            condition = before.or(condition);
            or = false;
        }
        conditions.add(condition);
        return this;
    }

    private static String text(Object stored, StringOrder order) {
        if (!(stored instanceof String)) {
            return null;
        }
        return order == StringOrder.CASE_SENSITIVE ? (String) stored : ((String) stored).toLowerCase(Locale.ROOT);
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        String wanted = text(value, order);
        return add(row -> wanted != null && wanted.equals(text(row.get(property.id), order)));
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return add(row -> row.get(property.id) instanceof Number && ((Number) row.get(property.id)).longValue() == value);
    }

    public QueryBuilder<T> contains(Property<T> property, String value, StringOrder order) {
        String wanted = text(value, order);
        return add(row -> {
            String stored = text(row.get(property.id), order);
            return wanted != null && stored != null && stored.contains(wanted);
        });
    }

    public QueryBuilder<T> or() {
        or = true;
        return this;
    }

    public Query<T> build() {
        Predicate<Map<Integer, Object>> all = row -> true;
        for (Predicate<Map<Integer, Object>> condition : conditions) {
            all = all.and(condition);
        }
        return new Query<>(box, all);
    }
}
