// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): thrown by a
// Query.forEach consumer to stop the iteration.
package io.objectbox.query;

public class BreakForEach extends RuntimeException {
}
