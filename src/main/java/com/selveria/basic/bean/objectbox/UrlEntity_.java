/*
 * Describes UrlEntity to ObjectBox: seven stored columns, the id property, the cursor factory, the
 * id getter and the to-many relation to RequestUrlEntity. UrlEntity's requestUrl field initializer
 * reads UrlEntity_.requestUrl, so creating any UrlEntity first loads this class. Its static fields
 * then run top to bottom: __INSTANCE, the Property fields, the array, and lastly the RelationInfo,
 * which needs both entity infos.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * ObjectBox metadata for UrlEntity; ids match MyObjectBox's model.
 */
public final class UrlEntity_ implements EntityInfo<UrlEntity> {

    public static final String __DB_UrlEntity = "UrlEntity";

    /**
     * Entity id 3, alongside HostEntity's 1, RequestUrlEntity's 2 and FeedArticleReadEntity's 4.
     */
    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_UrlEntity = "UrlEntity";

    public static final Class<UrlEntity> __ENTITY_CLASS = UrlEntity.class;

    public static final CursorFactory<UrlEntity> __CURSOR_FACTORY = new UrlEntityCursor.Factory();

    @Internal
    static final UrlEntityIdGetter __ID_GETTER = new UrlEntityIdGetter();

    /**
     * Must stay above the Property fields and the RelationInfo; placed later, it would pass them
     * null.
     */
    public static final UrlEntity_ __INSTANCE = new UrlEntity_();

    public static final Property<UrlEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<UrlEntity> code = new Property<>(__INSTANCE, 1, 2, String.class, "code");

    public static final Property<UrlEntity> url = new Property<>(__INSTANCE, 2, 3, String.class, "url");

    /**
     * showTitle and verifyLink are stored as booleans, with ordinals 3 and 4 and property ids 4
     * and 5.
     */
    public static final Property<UrlEntity> showTitle = new Property<>(__INSTANCE, 3, 4, boolean.class, "showTitle");

    public static final Property<UrlEntity> verifyLink = new Property<>(__INSTANCE, 4, 5, boolean.class, "verifyLink");

    public static final Property<UrlEntity> msg = new Property<>(__INSTANCE, 5, 6, String.class, "msg");

    public static final Property<UrlEntity> background = new Property<>(__INSTANCE, 6, 7, String.class, "background");

    /**
     * Seven entries, ordinals 0 to 6 in order. The relation is not a Property, so it is absent
     * here.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UrlEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            code,
            url,
            showTitle,
            verifyLink,
            msg,
            background
    };

    public static final Property<UrlEntity> __ID_PROPERTY = id;

    /** The to-many relation UrlEntity.requestUrl (relation id 1). */
    public static final RelationInfo<UrlEntity, RequestUrlEntity> requestUrl =
            new RelationInfo<>(UrlEntity_.__INSTANCE, RequestUrlEntity_.__INSTANCE,
                    new ToManyGetter<UrlEntity, RequestUrlEntity>() {
                        // Hands ObjectBox the entity's ToMany field, which is a List, so it can
                        // read and save the related RequestUrlEntity rows.
                        @Override
                        public List<RequestUrlEntity> getToMany(UrlEntity entity) {
                            return entity.requestUrl;
                        }
                    }, 1);

    @Override
    public Property<UrlEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UrlEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UrlEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UrlEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_UrlEntity;
    }

    @Override
    public Class<UrlEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_UrlEntity;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class UrlEntityIdGetter implements IdGetter<UrlEntity> {
        @Override
        public long getId(UrlEntity object) {
            // Reads the public id field; 0 marks an unsaved entity.
            return object.id;
        }
    }
}
