/*
 * Writes UrlEntity objects to ObjectBox in two collect calls and then syncs the entity's
 * requestUrl to-many list of RequestUrlEntity. put sends the four string fields first, each with
 * property id 0 when null. It then sends the two booleans as 1 or 0 together with the entity id.
 * The second call returns the stored id, which is written back into the entity. Last, the entity
 * gets the cursor's box store reference and its pending relation changes are applied.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class UrlEntityCursor extends Cursor<UrlEntity> {

    private final static UrlEntity_.UrlEntityIdGetter ID_GETTER = UrlEntity_.__ID_GETTER;

    private final static int __ID_code = UrlEntity_.code.id;
    private final static int __ID_url = UrlEntity_.url.id;
    private final static int __ID_showTitle = UrlEntity_.showTitle.id;
    private final static int __ID_verifyLink = UrlEntity_.verifyLink.id;
    private final static int __ID_msg = UrlEntity_.msg.id;
    private final static int __ID_background = UrlEntity_.background.id;

    public UrlEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UrlEntity_.__INSTANCE, boxStore);
    }

    /**
     * Gives the entity the store reference inherited from Cursor. put calls this after setting the
     * id and before applying the relation.
     */
    private void attachEntity(UrlEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public long getId(UrlEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the entity to ObjectBox, stores the assigned id back into it and applies
     * pending changes of its to-many relation.
     */
    @Override
    public long put(UrlEntity entity) {
        String code = entity.code;
        int __id2 = code != null ? __ID_code : 0;
        String url = entity.url;
        int __id3 = url != null ? __ID_url : 0;
        String msg = entity.msg;
        int __id6 = msg != null ? __ID_msg : 0;
        String background = entity.background;
        int __id7 = background != null ? __ID_background : 0;

        // Strings are collected first; the final call writes the flags and assigns the id.
        collect400000(cursor, 0, 1,
                __id2, code, __id3, url, __id6, msg, __id7, background);
        // Booleans go in as 1 or 0: showTitle true and verifyLink false send 1 and 0. This call
        // passes entity.id and returns the id the store keeps.
        long __assignedId2 = collect004000(cursor, entity.id, 2,
                __ID_showTitle, entity.showTitle ? 1 : 0, __ID_verifyLink, entity.verifyLink ? 1 : 0, 0, 0, 0, 0);

        entity.id = __assignedId2;

        attachEntity(entity);
        checkApplyToManyToDb(entity.requestUrl, RequestUrlEntity.class);

        return __assignedId2;
    }

    @Internal
    static final class Factory implements CursorFactory<UrlEntity> {
        @Override
        public Cursor<UrlEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UrlEntityCursor(tx, cursor, boxStore);
        }
    }
}
