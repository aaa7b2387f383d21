// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): the rows
// of one entity, by id. A put goes through the entity's generated cursor, which hands each value over under its
// property id; a read makes a new object (no-argument constructor) and sets its fields by the model's names, so an
// object read is a copy until it is put again. Ids are given in rising order and not given twice.
package io.objectbox;

import io.objectbox.query.QueryBuilder;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final Map<Integer, Field> fields = new HashMap<>();
    private final Field idField;
    private final Field storeField;
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info, Map<Integer, String> columns, String idName) {
        this.store = store;
        this.info = info;
        try {
            for (Map.Entry<Integer, String> column : columns.entrySet()) {
                fields.put(column.getKey(), accessible(info.getEntityClass().getDeclaredField(column.getValue())));
            }
            idField = accessible(info.getEntityClass().getDeclaredField(idName));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("The model names a field " + info.getEntityName() + " lacks", e);
        }
        Field attached = null;
        for (Field f : info.getEntityClass().getDeclaredFields()) {
            if (f.getName().equals("__boxStore") && f.getType() == BoxStore.class) {
                attached = accessible(f);
            }
        }
        storeField = attached;
    }

    private static Field accessible(Field f) {
        f.setAccessible(true);
        return f;
    }

    public long put(T entity) {
        synchronized (store) {
            return info.getCursorFactory().createCursor(new Transaction(), 0, store).put(entity);
        }
    }

    public void put(Collection<T> entities) {
        synchronized (store) {
            for (T entity : entities) {
                put(entity);
            }
        }
    }

    /** Stores the row a cursor collected; key 0 takes the next id. Returns the row's id (for Cursor). */
    long write(long key, Map<Integer, Object> row) {
        if (key == 0) {
            key = lastId + 1;
        }
        lastId = Math.max(lastId, key);
        rows.put(key, row);
        return key;
    }

    public T get(long id) {
        synchronized (store) {
            Map<Integer, Object> row = rows.get(id);
            return row != null ? read(id, row) : null;
        }
    }

    public List<T> getAll() {
        return find(row -> true);
    }

    /** The objects whose stored values (by property id) pass the condition, by id (for Query). */
    public List<T> find(Predicate<Map<Integer, Object>> condition) {
        synchronized (store) {
            List<T> out = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> row : rows.entrySet()) {
                if (condition.test(row.getValue())) {
                    out.add(read(row.getKey(), row.getValue()));
                }
            }
            return out;
        }
    }

    public void remove(long... ids) {
        synchronized (store) {
            for (long id : ids) {
                rows.remove(id);
            }
        }
    }

    public void removeAll() {
        synchronized (store) {
            rows.clear();
        }
    }

    /** Ties the object to this store, so that its to-many relations read and write here. */
    public void attach(T entity) {
        if (storeField != null) {
            try {
                storeField.set(entity, store);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    private T read(long id, Map<Integer, Object> row) {
        try {
            T entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            idField.setLong(entity, id);
            for (Map.Entry<Integer, Object> value : row.entrySet()) {
                Field f = fields.get(value.getKey());
                if (f == null) {
                    continue;
                }
                if (f.getType() == boolean.class) {
                    f.setBoolean(entity, ((Number) value.getValue()).longValue() != 0);
                } else if (f.getType() == long.class) {
                    f.setLong(entity, ((Number) value.getValue()).longValue());
                } else {
                    f.set(entity, value.getValue());
                }
            }
            attach(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityName() + " " + id, e);
        }
    }
}
