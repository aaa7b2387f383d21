// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): the flags
// of a model property. ID marks the key (the generated model writes it as 1); a put may name the id of a new object
// (the stand-in store keeps any id a put names, so ID_SELF_ASSIGNABLE only tells the reader of the model).
package io.objectbox.model;

public final class PropertyFlags {
    public static final int ID = 1;
    public static final int ID_SELF_ASSIGNABLE = 1 << 15;

    private PropertyFlags() {
    }
}
