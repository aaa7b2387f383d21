/*
 * Tells ObjectBox how FeedArticleReadEntity is stored: one Property per field, the id property, a
 * cursor factory and an id getter. These are held in static fields that the EntityInfo getters
 * just return. Java runs these static initializers top to bottom, so order matters: __INSTANCE is
 * built before the Property fields that take it, and the properties are built before the array
 * that lists them.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox metadata for FeedArticleReadEntity; ids match MyObjectBox's model.
 */
public final class FeedArticleReadEntity_ implements EntityInfo<FeedArticleReadEntity> {

    public static final String __DB_FeedArticleReadEntity = "FeedArticleReadEntity";

    /**
     * Entity id 4, distinct from the 1, 2 and 3 of HostEntity, RequestUrlEntity and UrlEntity.
     * ObjectBox matches stored data to the entity by this id.
     */
    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_FeedArticleReadEntity = "FeedArticleReadEntity";

    public static final Class<FeedArticleReadEntity> __ENTITY_CLASS = FeedArticleReadEntity.class;

    public static final CursorFactory<FeedArticleReadEntity> __CURSOR_FACTORY = new FeedArticleReadEntityCursor.Factory();

    @Internal
    static final FeedArticleReadEntityIdGetter __ID_GETTER = new FeedArticleReadEntityIdGetter();

    /**
     * Moving this below the Property fields would hand them null as their entity.
     */
    public static final FeedArticleReadEntity_ __INSTANCE = new FeedArticleReadEntity_();

    /**
     * The arguments are entity, ordinal, property id, type and name. The trailing true and "id"
     * mark the id column and give its database name.
     */
    public static final Property<FeedArticleReadEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<FeedArticleReadEntity> userId = new Property<>(__INSTANCE, 1, 2, long.class, "userId");

    public static final Property<FeedArticleReadEntity> articleId = new Property<>(__INSTANCE, 2, 3, long.class, "articleId");

    public static final Property<FeedArticleReadEntity> extra = new Property<>(__INSTANCE, 3, 4, String.class, "extra");

    /**
     * The order follows ordinals 0 to 3, and a property left out here is missing from
     * getAllProperties.
     */
    @SuppressWarnings("unchecked")
    public static final Property<FeedArticleReadEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            articleId,
            extra
    };

    public static final Property<FeedArticleReadEntity> __ID_PROPERTY = id;

    @Override
    public Property<FeedArticleReadEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FeedArticleReadEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FeedArticleReadEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FeedArticleReadEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_FeedArticleReadEntity;
    }

    @Override
    public Class<FeedArticleReadEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_FeedArticleReadEntity;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class FeedArticleReadEntityIdGetter implements IdGetter<FeedArticleReadEntity> {
        @Override
        public long getId(FeedArticleReadEntity object) {
            return object.id;
        }
    }
}
