/*
 * Describes RequestUrlEntity to ObjectBox, both as an entity of its own and as the target of
 * UrlEntity's to-many relation, which passes __INSTANCE from here to RelationInfo. Static fields
 * initialize top to bottom: __INSTANCE comes before the three Property fields that take it, and
 * those come before __ALL_PROPERTIES, so no field receives null. The getters return those statics
 * unchanged.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox metadata for RequestUrlEntity; ids match MyObjectBox's model.
 */
public final class RequestUrlEntity_ implements EntityInfo<RequestUrlEntity> {

    public static final String __DB_RequestUrlEntity = "RequestUrlEntity";

    /**
     * Entity id 2 of the four entities.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_RequestUrlEntity = "RequestUrlEntity";

    public static final Class<RequestUrlEntity> __ENTITY_CLASS = RequestUrlEntity.class;

    public static final CursorFactory<RequestUrlEntity> __CURSOR_FACTORY = new RequestUrlEntityCursor.Factory();

    @Internal
    static final RequestUrlEntityIdGetter __ID_GETTER = new RequestUrlEntityIdGetter();

    public static final RequestUrlEntity_ __INSTANCE = new RequestUrlEntity_();

    public static final Property<RequestUrlEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * name and url are strings with ordinals 1 and 2 and property ids 2 and 3. Ordinals index
     * __ALL_PROPERTIES, while property ids identify the columns in the store.
     */
    public static final Property<RequestUrlEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final Property<RequestUrlEntity> url = new Property<>(__INSTANCE, 2, 3, String.class, "url");

    @SuppressWarnings("unchecked")
    public static final Property<RequestUrlEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            url
    };

    /**
     * The same object as id, so getIdProperty and getAllProperties()[0] agree.
     */
    public static final Property<RequestUrlEntity> __ID_PROPERTY = id;

    @Override
    public Property<RequestUrlEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RequestUrlEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RequestUrlEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RequestUrlEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_RequestUrlEntity;
    }

    @Override
    public Class<RequestUrlEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_RequestUrlEntity;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class RequestUrlEntityIdGetter implements IdGetter<RequestUrlEntity> {
        @Override
        public long getId(RequestUrlEntity object) {
            // Reads the public field directly; the value is 0 until the row is first put.
            return object.id;
        }
    }
}
