package com.selveria.basic.bean.objectbox;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds the model for the five entities and the store builder that uses it. Each entity added in
 * getModel() is registered once in builder().
 */
public class MyObjectBox {

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This pair equals the ImContactsEntity pair, number 5, which is the highest entity number
        // in use.
        modelBuilder.d(5, 3947276566654775669L);
        modelBuilder.e(0, 0L);
        // This pair equals the first pair of the requestUrl relation in buildEntityUrlEntity. The
        // two must stay equal.
        modelBuilder.f(1, 5405461859110608516L);

        // Entities are added in the same order they are registered in builder().
        buildEntityFeedArticleReadEntity(modelBuilder);
        buildEntityHostEntity(modelBuilder);
        buildEntityImContactsEntity(modelBuilder);
        buildEntityRequestUrlEntity(modelBuilder);
        buildEntityUrlEntity(modelBuilder);
        return modelBuilder.a();
    }

    private static void buildEntityImContactsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("ImContactsEntity");
        // The second pair repeats the smallAvatar pair, number 12, which is the highest property
        // number here even though it is not the last line.
        entityBuilder.e(5, 3947276566654775669L).f(12, 1516624898702859508L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 1342430383790539052L).c(1);
        entityBuilder.g("userId", 9).d(2, 2015683717956803791L);
        entityBuilder.g("nickName", 9).d(3, 6219021461166660578L);
        entityBuilder.g("realName", 9).d(4, 6353969964557441047L);
        entityBuilder.g("mobile", 9).d(5, 8646020689945457072L);
        entityBuilder.g("displayName", 9).d(6, 7227853284518848202L);
        entityBuilder.g("alias", 9).d(7, 6957517213039813494L);
        entityBuilder.g("email", 9).d(8, 4322684424609947129L);
        entityBuilder.g("avatar", 9).d(9, 3488655246370613103L);
        // Number 12 sits between 9 and 10. Property numbers are not positions, so reordering these
        // lines changes no number.
        entityBuilder.g("smallAvatar", 9).d(12, 1516624898702859508L);
        entityBuilder.g("isOnline", 1).d(10, 1814962585617843323L);
        entityBuilder.g("lastActivityTime", 6).d(11, 8140022877578468643L);
        entityBuilder.c();
    }

    private static void buildEntityRequestUrlEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("RequestUrlEntity");
        entityBuilder.e(2, 7885257180650074566L).f(3, 7273244018861041644L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 1098701993732672859L).c(1);
        entityBuilder.g("name", 9).d(2, 6788731385481128356L);
        entityBuilder.g("url", 9).d(3, 7273244018861041644L);
        entityBuilder.c();
    }

    private static void buildEntityUrlEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("UrlEntity");
        entityBuilder.e(3, 2629028181283525415L).f(7, 2938322953926667091L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 7764219861671646909L).c(1);
        entityBuilder.g("code", 9).d(2, 4785331737683034434L);
        entityBuilder.g("url", 9).d(3, 6120091086978234076L);
        entityBuilder.g("showTitle", 1).d(4, 9112647847272606694L);
        entityBuilder.g("verifyLink", 1).d(5, 1510800746510344689L);
        entityBuilder.g("msg", 9).d(6, 6934753839441754035L);
        entityBuilder.g("background", 9).d(7, 2938322953926667091L);
        // The last pair is the RequestUrlEntity pair from buildEntityRequestUrlEntity. Changing
        // either side alone breaks the match.
        entityBuilder.j("requestUrl", 1, 5405461859110608516L, 2, 7885257180650074566L);
        entityBuilder.c();
    }

    private static void buildEntityFeedArticleReadEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("FeedArticleReadEntity");
        entityBuilder.e(4, 2473502397014277389L).f(4, 6450036113628054090L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 7587662366713918872L).c(1);
        entityBuilder.g("userId", 6).d(2, 2431200883854671679L);
        entityBuilder.g("articleId", 6).d(3, 1595584818122761066L);
        entityBuilder.g("extra", 9).d(4, 6450036113628054090L);
        entityBuilder.c();
    }

    private static void buildEntityHostEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("HostEntity");
        entityBuilder.e(1, 542576969141378208L).f(2, 1559323403011763422L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 1662565917220058872L).c(1);
        entityBuilder.g("host", 9).d(2, 1559323403011763422L);
        entityBuilder.c();
    }

    /**
     * Creates the base {@link BoxStoreBuilder} required to create a {@link io.objectbox.BoxStore}.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.o(FeedArticleReadEntity_.__INSTANCE);
        builder.o(HostEntity_.__INSTANCE);
        builder.o(ImContactsEntity_.__INSTANCE);
        builder.o(RequestUrlEntity_.__INSTANCE);
        builder.o(UrlEntity_.__INSTANCE);
        return builder;
    }
}
