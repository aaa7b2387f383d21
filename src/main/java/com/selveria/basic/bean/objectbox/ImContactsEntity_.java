/*
 * ObjectBox metadata for ImContactsEntity: the entity id and names, one Property descriptor per
 * persisted field, the id property, the cursor factory and the id getter. The cursor takes its
 * property ids from these descriptors. The EntityInfo methods simply hand out the static values so
 * the library can look them up through __INSTANCE.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ImContactsEntity_ implements EntityInfo<ImContactsEntity> {

    public static final String __DB_NAME = "ImContactsEntity";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "ImContactsEntity";

    public static final Class<ImContactsEntity> __ENTITY_CLASS = ImContactsEntity.class;

    public static final CursorFactory<ImContactsEntity> __CURSOR_FACTORY = new ImContactsEntityCursor.Factory();

    @Internal
    static final ImContactsEntityIdGetter __ID_GETTER = new ImContactsEntityIdGetter();

    /**
     * __INSTANCE is declared before the Property fields because each one passes it to its
     * constructor; static fields initialize in textual order, so moving it below them would give
     * the properties a null entity.
     */
    public static final ImContactsEntity_ __INSTANCE = new ImContactsEntity_();

    /**
     * The arguments are the entity, the property's position, its property id, its type and its
     * name; here the extra true marks id as the id property, and the last argument gives its
     * stored name.
     */
    public static final Property<ImContactsEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<ImContactsEntity> userId = new Property<>(__INSTANCE, 1, 2, String.class, "userId");

    public static final Property<ImContactsEntity> nickName = new Property<>(__INSTANCE, 2, 3, String.class, "nickName");

    public static final Property<ImContactsEntity> realName = new Property<>(__INSTANCE, 3, 4, String.class, "realName");
    
    public static final Property<ImContactsEntity> mobile = new Property<>(__INSTANCE, 4, 5, String.class, "mobile");
    
    public static final Property<ImContactsEntity> displayName = new Property<>(__INSTANCE, 5, 6, String.class, "displayName");
    
    public static final Property<ImContactsEntity> alias = new Property<>(__INSTANCE, 6, 7, String.class, "alias");
    
    public static final Property<ImContactsEntity> email = new Property<>(__INSTANCE, 7, 8, String.class, "email");
    
    public static final Property<ImContactsEntity> avatar = new Property<>(__INSTANCE, 8, 9, String.class, "avatar");
    
    /**
     * smallAvatar sits at position 9 but has property id 12, while isOnline and lastActivityTime
     * use 10 and 11; position and id are independent, and the cursor writes by id.
     */
    public static final Property<ImContactsEntity> smallAvatar = new Property<>(__INSTANCE, 9, 12, String.class, "smallAvatar");

    public static final Property<ImContactsEntity> isOnline = new Property<>(__INSTANCE, 10, 10, boolean.class, "isOnline");
    
    public static final Property<ImContactsEntity> lastActivityTime = new Property<>(__INSTANCE, 11, 11, long.class, "lastActivityTime");

    /**
     * Listed in position order, matching the second constructor argument of each property.
     */
    public static final Property<ImContactsEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            nickName,
            realName,
            mobile,
            displayName,
            alias,
            email,
            avatar,
            smallAvatar,
            isOnline,
            lastActivityTime
    };

    public static final Property<ImContactsEntity> __ID_PROPERTY = id;

    @Override
    public Property<ImContactsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ImContactsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ImContactsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ImContactsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ImContactsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the public id field directly, since ImContactsEntity has no getter for it.
     */
    @Internal
    static final class ImContactsEntityIdGetter implements IdGetter<ImContactsEntity> {
        @Override
        public long getId(ImContactsEntity object) {
            return object.id;
        }
    }
}
