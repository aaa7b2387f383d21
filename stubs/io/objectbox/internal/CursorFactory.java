// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): makes the
// generated cursor of an entity.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursor, BoxStore boxStore);
}
