// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): a plain
// in-memory store. It reads each registered entity's columns (property id -> field name, and which one is the id)
// from the text model that ModelBuilder wrote, keeps one Box of rows per entity and the to-many relations
// (relation id -> source id -> target ids). Every read and write holds the store's lock.
package io.objectbox;

import io.objectbox.model.PropertyFlags;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<Integer, Map<Long, long[]>> relations = new HashMap<>();

    BoxStore(byte[] model, List<EntityInfo<?>> entities) {
        Map<String, Map<Integer, String>> columns = new HashMap<>();
        Map<String, String> idNames = new HashMap<>();
        Map<Integer, String> current = null;
        String entity = null;
        for (String line : new String(model, StandardCharsets.UTF_8).split("\n")) {
            String[] f = line.split(" ");
            if (f[0].equals("entity")) {
                entity = f[1];
                current = new LinkedHashMap<>();
                columns.put(entity, current);
            } else if (f[0].equals("property")) {
                if ((Integer.parseInt(f[4]) & PropertyFlags.ID) != 0) {
                    idNames.put(entity, f[1]);
                } else {
                    current.put(Integer.parseInt(f[2]), f[1]);
                }
            }
        }
        for (EntityInfo<?> info : entities) {
            Map<Integer, String> entityColumns = columns.get(info.getDbName());
            if (entityColumns == null) {
                throw new IllegalStateException("Entity " + info.getDbName() + " is not in the model");
            }
            boxes.put(info.getEntityClass(), new Box<>(this, info, entityColumns, idNames.get(info.getDbName())));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        }
        return box;
    }

    /** The stored targets of a to-many relation, in the order they were put (for ToMany). */
    public synchronized long[] relationTargets(int relationId, long sourceId) {
        long[] ids = relations.getOrDefault(relationId, Map.of()).get(sourceId);
        return ids != null ? ids : new long[0];
    }

    /** Replaces the targets of a source's to-many relation (for ToMany, when its source is put). */
    public synchronized void setRelation(int relationId, long sourceId, long[] targetIds) {
        relations.computeIfAbsent(relationId, k -> new HashMap<>()).put(sourceId, targetIds);
    }
}
