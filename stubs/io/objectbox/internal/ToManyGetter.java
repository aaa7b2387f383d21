// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): reads the
// to-many list of a source entity.
package io.objectbox.internal;

import java.util.List;

public interface ToManyGetter<SOURCE, TARGET> {
    List<TARGET> getToMany(SOURCE entity);
}
