// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): a built
// query; each call reads the box as it is then, in id order.
package io.objectbox.query;

import io.objectbox.Box;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final Predicate<Map<Integer, Object>> condition;

    Query(Box<T> box, Predicate<Map<Integer, Object>> condition) {
        this.box = box;
        this.condition = condition;
    }

    public List<T> find() {
        return box.find(condition);
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return find().size();
    }

    /** Hands each result to the consumer; a BreakForEach thrown by it ends the iteration. */
    public void forEach(QueryConsumer<T> consumer) {
        try {
            for (T entity : find()) {
                consumer.accept(entity);
            }
        } catch (BreakForEach stop) {
            // the consumer asked to stop
        }
    }
}
