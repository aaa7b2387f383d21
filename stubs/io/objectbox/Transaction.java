// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): the write a
// cursor belongs to. The in-memory store writes under its own lock, so a transaction carries nothing.
package io.objectbox;

public class Transaction {
}
