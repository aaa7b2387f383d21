// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): a to-many
// relation of the model: its source and target entities and the id the store keeps it under.
package io.objectbox.relation;

import io.objectbox.EntityInfo;
import io.objectbox.internal.ToManyGetter;

public class RelationInfo<SOURCE, TARGET> {
    final EntityInfo<SOURCE> sourceInfo;
    final EntityInfo<TARGET> targetInfo;
    final int relationId;

    public RelationInfo(EntityInfo<SOURCE> sourceInfo, EntityInfo<TARGET> targetInfo,
                        ToManyGetter<SOURCE, TARGET> toManyGetter, int relationId) {
        this.sourceInfo = sourceInfo;
        this.targetInfo = targetInfo;
        this.relationId = relationId;
    }
}
