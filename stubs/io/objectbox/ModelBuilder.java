// Stand-in for ObjectBox's JVM store (io.objectbox; its native library is not served for linux aarch64): writes the
// model that the generated MyObjectBox describes as plain text, one line an entity or property:
// "entity <name> <id>" and "property <name> <id> <type> <flags>". BoxStore reads its entities' columns from it.
// Uids, the last-used ids and relations are taken and not written: an in-memory store has no older file to match,
// and it keeps a relation under the id its RelationInfo carries.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ModelBuilder {
    private final List<EntityBuilder> entities = new ArrayList<>();

    public ModelBuilder lastEntityId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public EntityBuilder entity(String name) {
        EntityBuilder entity = new EntityBuilder(name);
        entities.add(entity);
        return entity;
    }

    public byte[] build() {
        StringBuilder out = new StringBuilder();
        for (EntityBuilder entity : entities) {
            out.append("entity ").append(entity.name).append(' ').append(entity.id).append('\n');
            for (PropertyBuilder p : entity.properties) {
                out.append("property ").append(p.name).append(' ').append(p.id).append(' ').append(p.type)
                        .append(' ').append(p.flags).append('\n');
            }
        }
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        final String name;
        int id;
        final List<PropertyBuilder> properties = new ArrayList<>();

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public EntityBuilder flags(int flags) {
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            PropertyBuilder property = new PropertyBuilder(name, type);
            properties.add(property);
            return property;
        }

        public EntityBuilder relation(String name, int relationId, long relationUid, int targetEntityId, long targetEntityUid) {
            return this;
        }

        public ModelBuilder entityDone() {
            return ModelBuilder.this;
        }
    }

    public static class PropertyBuilder {
        final String name;
        final int type;
        int id;
        int flags;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }
    }
}
