/*
 * ObjectBox cursor that persists ImContactsEntity. The entity has nine string properties and each
 * collect call shown takes at most four, so put splits the write into three calls on the same
 * cursor. The first two calls pass four strings each, and the last passes the remaining string,
 * the numeric values and the key, then returns the assigned id. The calls must stay in this order,
 * because only the first marks the start of the write and only the last completes it.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ImContactsEntityCursor extends Cursor<ImContactsEntity> {
    private static final ImContactsEntity_.ImContactsEntityIdGetter ID_GETTER = ImContactsEntity_.__ID_GETTER;


    /**
     * Each constant is the schema property id taken from ImContactsEntity_, not the field's
     * position.
     */
    private static final int __ID_userId = ImContactsEntity_.userId.id;
    private static final int __ID_nickName = ImContactsEntity_.nickName.id;
    private static final int __ID_realName = ImContactsEntity_.realName.id;
    private static final int __ID_mobile = ImContactsEntity_.mobile.id;
    private static final int __ID_displayName = ImContactsEntity_.displayName.id;
    private static final int __ID_alias = ImContactsEntity_.alias.id;
    private static final int __ID_email = ImContactsEntity_.email.id;
    private static final int __ID_avatar = ImContactsEntity_.avatar.id;
    private static final int __ID_smallAvatar = ImContactsEntity_.smallAvatar.id;
    private static final int __ID_isOnline = ImContactsEntity_.isOnline.id;
    private static final int __ID_lastActivityTime = ImContactsEntity_.lastActivityTime.id;

    public ImContactsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ImContactsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ImContactsEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ImContactsEntity entity) {
        // Public fields are read directly and private ones through getters; a null value pairs
        // with property id 0, so its slot is skipped.
        String userId = entity.userId;
        int __id1 = userId != null ? __ID_userId : 0;
        String nickName = entity.getNickName();
        int __id2 = nickName != null ? __ID_nickName : 0;
        String realName = entity.getRealName();
        int __id3 = realName != null ? __ID_realName : 0;
        String mobile = entity.getMobile();
        int __id4 = mobile != null ? __ID_mobile : 0;

        // Flag 1 begins the put with key 0, because the real id is supplied only in the final
        // call.
        collect400000(cursor, 0, 1, __id1, userId, __id2, nickName, __id3, realName, __id4, mobile);
        String displayName = entity.getDisplayName();
        int __id5 = displayName != null ? __ID_displayName : 0;
        String alias = entity.getAlias();
        int __id6 = alias != null ? __ID_alias : 0;
        String email = entity.getEmail();
        int __id7 = email != null ? __ID_email : 0;
        String avatar = entity.avatar;
        int __id8 = avatar != null ? __ID_avatar : 0;

        // Flag 0 adds four more strings to the write already in progress.
        collect400000(cursor, 0, 0, __id5, displayName, __id6, alias, __id7, email, __id8, avatar);
        String smallAvatar = entity.smallAvatar;
        int __id9 = smallAvatar != null ? __ID_smallAvatar : 0;

        // Flag 2 completes the put with entity.id as the key; lastActivityTime and isOnline go in
        // numeric slots, with the boolean encoded as 1 or 0.
        long __assignedId = collect313311(cursor, entity.id, 2,
                __id9, smallAvatar, 0, null, 0, null, 0, null,
                __ID_lastActivityTime, entity.getLastActivityTime(), __ID_isOnline, entity.isOnline() ? 1 : 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.id = __assignedId;

        return __assignedId;
    }


    @Internal
    static final class Factory implements CursorFactory<ImContactsEntity> {
        @Override
        public Cursor<ImContactsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ImContactsEntityCursor(tx, cursor, boxStore);
        }
    }
}
