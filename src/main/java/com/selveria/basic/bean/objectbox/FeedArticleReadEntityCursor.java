/*
 * ObjectBox cursor that writes FeedArticleReadEntity objects into the store and reports their ids,
 * and its Factory lets the library create one per transaction. put sends the whole entity in a
 * single native call and stores the returned id back on the object.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class FeedArticleReadEntityCursor extends Cursor<FeedArticleReadEntity> {
    private static final FeedArticleReadEntity_.FeedArticleReadEntityIdGetter ID_GETTER = FeedArticleReadEntity_.__ID_GETTER;


    /**
     * Property ids are taken from FeedArticleReadEntity_, so they stay in step with the schema
     * declared there.
     */
    private static final int __ID_userId = FeedArticleReadEntity_.userId.id;
    private static final int __ID_articleId = FeedArticleReadEntity_.articleId.id;
    private static final int __ID_extra = FeedArticleReadEntity_.extra.id;

    public FeedArticleReadEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FeedArticleReadEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FeedArticleReadEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(FeedArticleReadEntity entity) {
        String extra = entity.extra;
        // A property id of 0 marks the slot as unused, so a null extra is simply not written.
        int __id1 = extra != null ? __ID_extra : 0;

        // Flag 3 starts and completes the put in one call; entity.id is passed as the key, and
        // userId and articleId go in numeric slots.
        long __assignedId = collect313311(cursor, entity.id, 3,
                __id1, extra, 0, null, 0, null, 0, null,
                __ID_userId, entity.userId, __ID_articleId, entity.articleId, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The caller's object is updated with the id the store used.
        entity.id = __assignedId;

        return __assignedId;
    }


    @Internal
    static final class Factory implements CursorFactory<FeedArticleReadEntity> {
        @Override
        public Cursor<FeedArticleReadEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FeedArticleReadEntityCursor(tx, cursor, boxStore);
        }
    }
}
