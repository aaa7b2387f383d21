// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): a source
// object's list of related objects. On first use it reads the stored targets, through the store the source is
// attached to (its __boxStore field: set by Box.attach, by a read and by the cursor's put); when the source is put,
// its cursor calls applyToDb, which puts new targets (id 0) and stores the list as it is then. A list never read
// nor changed leaves the stored relation as it is.
package io.objectbox.relation;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ToMany<TARGET> extends AbstractList<TARGET> {
    private final Object source;
    private final RelationInfo<Object, TARGET> info;
    private List<TARGET> entities;

    @SuppressWarnings("unchecked")
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.source = sourceEntity;
        this.info = (RelationInfo<Object, TARGET>) relationInfo;
    }

    private List<TARGET> entities() {
        if (entities == null) {
            entities = new ArrayList<>();
            BoxStore store = storeOf(source);
            long sourceId = info.sourceInfo.getIdGetter().getId(source);
            if (store != null && sourceId != 0) {
                Box<TARGET> targets = store.boxFor(info.targetInfo.getEntityClass());
                for (long id : store.relationTargets(info.relationId, sourceId)) {
                    TARGET target = targets.get(id);
                    if (target != null) {
                        entities.add(target);
                    }
                }
            }
        }
        return entities;
    }

    private static BoxStore storeOf(Object entity) {
        try {
            Field f = entity.getClass().getDeclaredField("__boxStore");
            f.setAccessible(true);
            return (BoxStore) f.get(entity);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Called by the source's cursor after the source was put (see Cursor.checkApplyToManyToDb). */
    public void applyToDb(BoxStore store) {
        if (entities == null) {
            return;
        }
        Box<TARGET> targets = store.boxFor(info.targetInfo.getEntityClass());
        long[] ids = new long[entities.size()];
        for (int i = 0; i < ids.length; i++) {
            TARGET target = entities.get(i);
            long id = info.targetInfo.getIdGetter().getId(target);
            ids[i] = id != 0 ? id : targets.put(target);
        }
        store.setRelation(info.relationId, info.sourceInfo.getIdGetter().getId(source), ids);
    }

    @Override
    public TARGET get(int index) {
        return entities().get(index);
    }

    @Override
    public int size() {
        return entities().size();
    }

    @Override
    public TARGET set(int index, TARGET element) {
        return entities().set(index, element);
    }

    @Override
    public void add(int index, TARGET element) {
        entities().add(index, element);
    }

    @Override
    public TARGET remove(int index) {
        return entities().remove(index);
    }
}
