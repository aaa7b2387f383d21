/*
 * Builds the ObjectBox schema for five entities as model bytes and hands those bytes, with each
 * entity's generated meta instance, to a new BoxStoreBuilder. getModel creates one ModelBuilder
 * and lets a build method per entity add that entity's id, flags, properties and relations before
 * serializing it. builder() wraps those bytes and registers the five meta instances. Every entity,
 * property and relation is named by a short id paired with a long uid, and each "last" id points
 * at the highest id in use.
 */
package com.selveria.basic.bean.objectbox;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyFlags;

public class MyObjectBox {

    /**
     * All five build calls share this one builder, and each closes its entity with entityDone
     * before the next one begins.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity id 5 with this uid is ImContactsEntity, the highest entity id; the other four
        // entities use ids 1 to 4.
        modelBuilder.lastEntityId(5, 3947276566654775669L);
        // Zero ids, because none of the five entities defines an index.
        modelBuilder.lastIndexId(0, 0L);
        // Relation 1 with this uid is UrlEntity's requestUrl, the single relation in the model.
        modelBuilder.lastRelationId(1, 5405461859110608516L);

        buildEntityFeedArticleReadEntity(modelBuilder);
        buildEntityHostEntity(modelBuilder);
        buildEntityImContactsEntity(modelBuilder);
        buildEntityRequestUrlEntity(modelBuilder);
        buildEntityUrlEntity(modelBuilder);
        return modelBuilder.build();
    }

    /**
     * Property ids run from 1 to 12, but smallAvatar (id 12) is declared before isOnline and
     * lastActivityTime (ids 10 and 11). lastPropertyId therefore names 12 and smallAvatar's uid,
     * not the last line.
     */
    private static void buildEntityImContactsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ImContactsEntity");
        entityBuilder.id(5, 3947276566654775669L).lastPropertyId(12, 1516624898702859508L);
        entityBuilder.flags(1);
        // The id comes with the contact's JSON (see ImContactsEntity), so a put may name it.
        entityBuilder.property("id", 6).id(1, 1342430383790539052L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("userId", 9).id(2, 2015683717956803791L);
        entityBuilder.property("nickName", 9).id(3, 6219021461166660578L);
        entityBuilder.property("realName", 9).id(4, 6353969964557441047L);
        entityBuilder.property("mobile", 9).id(5, 8646020689945457072L);
        entityBuilder.property("displayName", 9).id(6, 7227853284518848202L);
        entityBuilder.property("alias", 9).id(7, 6957517213039813494L);
        entityBuilder.property("email", 9).id(8, 4322684424609947129L);
        entityBuilder.property("avatar", 9).id(9, 3488655246370613103L);
        entityBuilder.property("smallAvatar", 9).id(12, 1516624898702859508L);
        entityBuilder.property("isOnline", 1).id(10, 1814962585617843323L);
        entityBuilder.property("lastActivityTime", 6).id(11, 8140022877578468643L);
        entityBuilder.entityDone();
    }

    /**
     * Entity id 2 and its uid are also the relation target in buildEntityUrlEntity, so changing
     * them here means changing that relation too.
     */
    private static void buildEntityRequestUrlEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RequestUrlEntity");
        entityBuilder.id(2, 7885257180650074566L).lastPropertyId(3, 7273244018861041644L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1098701993732672859L).flags(1);
        entityBuilder.property("name", 9).id(2, 6788731385481128356L);
        entityBuilder.property("url", 9).id(3, 7273244018861041644L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUrlEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UrlEntity");
        entityBuilder.id(3, 2629028181283525415L).lastPropertyId(7, 2938322953926667091L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7764219861671646909L).flags(1);
        entityBuilder.property("code", 9).id(2, 4785331737683034434L);
        entityBuilder.property("url", 9).id(3, 6120091086978234076L);
        entityBuilder.property("showTitle", 1).id(4, 9112647847272606694L);
        entityBuilder.property("verifyLink", 1).id(5, 1510800746510344689L);
        entityBuilder.property("msg", 9).id(6, 6934753839441754035L);
        entityBuilder.property("background", 9).id(7, 2938322953926667091L);
        // Relation id 1, named requestUrl, points at entity 2 (RequestUrlEntity) by id and uid.
        // UrlEntityCursor applies it as a to-many list.
        entityBuilder.relation("requestUrl", 1, 5405461859110608516L, 2, 7885257180650074566L);
        entityBuilder.entityDone();
    }

    /**
     * Entity id 4 has four properties, and lastPropertyId 4 matches extra, the last one.
     */
    private static void buildEntityFeedArticleReadEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FeedArticleReadEntity");
        entityBuilder.id(4, 2473502397014277389L).lastPropertyId(4, 6450036113628054090L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7587662366713918872L).flags(1);
        entityBuilder.property("userId", 6).id(2, 2431200883854671679L);
        entityBuilder.property("articleId", 6).id(3, 1595584818122761066L);
        entityBuilder.property("extra", 9).id(4, 6450036113628054090L);
        entityBuilder.entityDone();
    }

    /**
     * Entity id 1 is the lowest, with only an id and a host property.
     */
    private static void buildEntityHostEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HostEntity");
        entityBuilder.id(1, 542576969141378208L).lastPropertyId(2, 1559323403011763422L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1662565917220058872L).flags(1);
        entityBuilder.property("host", 9).id(2, 1559323403011763422L);
        entityBuilder.entityDone();
    }

    /**
     * Creates the base {@link BoxStoreBuilder} required to create a {@link io.objectbox.BoxStore}.
     */
    public static BoxStoreBuilder builder() {
        // getModel runs again on each call, so every builder gets freshly built model bytes. One
        // meta instance is then registered per model entity.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(FeedArticleReadEntity_.__INSTANCE);
        builder.entity(HostEntity_.__INSTANCE);
        builder.entity(ImContactsEntity_.__INSTANCE);
        builder.entity(RequestUrlEntity_.__INSTANCE);
        builder.entity(UrlEntity_.__INSTANCE);
        return builder;
    }
}
