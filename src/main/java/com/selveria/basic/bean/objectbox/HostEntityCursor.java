/*
 * ObjectBox cursor for HostEntity, which has one string property besides its id; put writes it in
 * a single native call and copies the returned id onto the object.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class HostEntityCursor extends Cursor<HostEntity> {
    private static final HostEntity_.HostEntityIdGetter ID_GETTER = HostEntity_.__ID_GETTER;


    private static final int __ID_host = HostEntity_.host.id;

    public HostEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HostEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(HostEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(HostEntity entity) {
        String host = entity.host;
        // Zero as the property id leaves the slot unused, so a null host is skipped instead of
        // stored.
        int __id1 = host != null ? __ID_host : 0;

        // Flag 3 both begins and completes the put; every numeric slot is zero because the entity
        // has no numeric properties.
        long __assignedId = collect313311(cursor, entity.id, 3,
                __id1, host, 0, null, 0, null, 0, null, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The object receives the id the store assigned or kept.
        entity.id = __assignedId;

        return __assignedId;
    }


    @Internal
    static final class Factory implements CursorFactory<HostEntity> {
        @Override
        public Cursor<HostEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HostEntityCursor(tx, cursor, boxStore);
        }
    }
}
