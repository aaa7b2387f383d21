// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): the base
// of the generated cursors. Their put hands the values over in collect calls, each value under its property id
// (id 0: no value, e.g. a null string); flags 1 opens a row, 2 completes it: the row is stored under the key given
// (0: the next id) and the key is returned.
package io.objectbox;

import io.objectbox.relation.ToMany;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Cursor<T> {
    protected final long cursor;
    protected final BoxStore boxStoreForEntities;
    private final Box<T> box;
    private Map<Integer, Object> row = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        this.boxStoreForEntities = boxStore;
        this.box = boxStore.boxFor(entityInfo.getEntityClass());
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    private long collect(long keyIfComplete, int flags, Object... idsAndValues) {
        if ((flags & 1) != 0) {
            row = new HashMap<>();
        }
        for (int i = 0; i < idsAndValues.length; i += 2) {
            int id = (Integer) idsAndValues[i];
            if (id != 0) {
                row.put(id, idsAndValues[i + 1]);
            }
        }
        return (flags & 2) != 0 ? box.write(keyIfComplete, row) : 0;
    }

    protected long collect400000(long cursor, long keyIfComplete, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idStr4, valueStr4);
    }

    protected long collect004000(long cursor, long keyIfComplete, int flags,
                                 int idLong1, long valueLong1, int idLong2, long valueLong2,
                                 int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return collect(keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idLong4, valueLong4);
    }

    protected long collect313311(long cursor, long keyIfComplete, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
                                 int idBytes1, byte[] valueBytes1,
                                 int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
                                 int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
                                 int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return collect(keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idBytes1, valueBytes1,
                idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idInt1, valueInt1, idInt2, valueInt2,
                idInt3, valueInt3, idFloat1, valueFloat1, idDouble1, valueDouble1);
    }

    /** After the source was put (its id known): stores the to-many list if it was read or changed. */
    @SuppressWarnings("unchecked")
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> toMany, Class<TARGET> targetClass) {
        if (toMany instanceof ToMany) {
            ((ToMany<TARGET>) toMany).applyToDb(boxStoreForEntities);
        }
    }
}
