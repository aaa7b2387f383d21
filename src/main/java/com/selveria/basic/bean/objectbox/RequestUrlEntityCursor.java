/*
 * Writes RequestUrlEntity objects to ObjectBox through a native cursor handle and reads ids with
 * the generated id getter. put sends name and url with their property ids in one collect call and
 * writes the returned id back into the entity. Factory builds a cursor for a given transaction.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class RequestUrlEntityCursor extends Cursor<RequestUrlEntity> {

    private final static RequestUrlEntity_.RequestUrlEntityIdGetter ID_GETTER = RequestUrlEntity_.__ID_GETTER;

    private final static int __ID_name = RequestUrlEntity_.name.id;
    private final static int __ID_url = RequestUrlEntity_.url.id;

    public RequestUrlEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RequestUrlEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RequestUrlEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the entity to ObjectBox and stores the assigned id back into it.
     */
    @Override
    public long put(RequestUrlEntity entity) {
        String name = entity.name;
        // A null string gets property id 0, so only non-null strings carry a real property id.
        int __id2 = name != null ? __ID_name : 0;
        String url = entity.url;
        int __id3 = url != null ? __ID_url : 0;

        // Only the first two string slots are used; the trailing zeros and nulls fill the call's
        // remaining slots.
        long __assignedId = collect313311(cursor, entity.id, 3,
                __id2, name, __id3, url,
                0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<RequestUrlEntity> {
        @Override
        public Cursor<RequestUrlEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RequestUrlEntityCursor(tx, cursor, boxStore);
        }
    }
}
