// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): takes each
// result of Query.forEach.
package io.objectbox.query;

public interface QueryConsumer<T> {
    void accept(T data);
}
