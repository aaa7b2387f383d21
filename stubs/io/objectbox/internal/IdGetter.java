// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): reads an
// entity's id (0: not stored yet).
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
