// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): a property
// of an entity; cursors write its value under `id`, queries read it from there.
package io.objectbox;

public class Property<T> {
    public final int id;

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name) {
        this.id = id;
    }

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.id = id;
    }
}
