// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): opens an
// in-memory BoxStore for the model and entities the generated MyObjectBox gives. The store keeps no files, so the
// Android context (which would give the files directory) and the store's name choose nothing: each build() opens a
// new, empty store, as a fresh files directory would hold.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    private final byte[] model;
    private final List<EntityInfo<?>> entities = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStoreBuilder name(String name) {
        return this;
    }

    public BoxStore build() {
        return new BoxStore(model, entities);
    }
}
