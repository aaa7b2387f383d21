// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): what the
// generated *_ classes tell the store about an entity.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> {
    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();

    String getDbName();

    Class<T> getEntityClass();

    String getEntityName();

    int getEntityId();
}
