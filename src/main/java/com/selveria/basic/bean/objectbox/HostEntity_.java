/*
 * ObjectBox metadata for HostEntity's two stored fields, id and host. The EntityInfo getters below
 * only return static fields, which are initialized in declaration order. The cursor factory builds
 * the cursors that read and write HostEntity rows. The id getter reads the id straight from the
 * public field.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox metadata for HostEntity; ids match MyObjectBox's model.
 */
public final class HostEntity_ implements EntityInfo<HostEntity> {

    public static final String __DB_HostEntity = "HostEntity";

    /**
     * Entity id 1; the other three entities use 2, 3 and 4.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_HostEntity = "HostEntity";

    public static final Class<HostEntity> __ENTITY_CLASS = HostEntity.class;

    public static final CursorFactory<HostEntity> __CURSOR_FACTORY = new HostEntityCursor.Factory();

    @Internal
    static final HostEntityIdGetter __ID_GETTER = new HostEntityIdGetter();

    public static final HostEntity_ __INSTANCE = new HostEntity_();

    public static final Property<HostEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1, property id 2. Both must stay in step with __ALL_PROPERTIES and the stored model.
     */
    public static final Property<HostEntity> host = new Property<>(__INSTANCE, 1, 2, String.class, "host");

    /**
     * Lists id, then host, in ordinal order.
     */
    @SuppressWarnings("unchecked")
    public static final Property<HostEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            host
    };

    public static final Property<HostEntity> __ID_PROPERTY = id;

    @Override
    public Property<HostEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HostEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HostEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HostEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_HostEntity;
    }

    @Override
    public Class<HostEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_HostEntity;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class HostEntityIdGetter implements IdGetter<HostEntity> {
        @Override
        public long getId(HostEntity object) {
            // An unsaved HostEntity yields 0 here, which ObjectBox treats as new.
            return object.id;
        }
    }
}
