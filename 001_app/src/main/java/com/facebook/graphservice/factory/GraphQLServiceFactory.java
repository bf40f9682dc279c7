package com.facebook.graphservice.factory;

import app.livingroom.FlatBufferReader;
import app.livingroom.FlatBufferTable;
import app.livingroom.ModelFactory;

import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Makes builders for GraphQL tree nodes: empty, or holding the fields of an existing node.
 */
public class GraphQLServiceFactory {
    private static final String DEFAULT_BUILDER = "com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000";

    /** A builder of builderClass for a node of the type, filled from existing when one is given. */
    public Object newTreeBuilder(String typeName, Class builderClass, int typeTag, Tree existing) {
        Object builder;
        try {
            if (builderClass.isInterface() || Modifier.isAbstract(builderClass.getModifiers())) {
                // A builder type that can't be made asks for the factory's own builder.
                builderClass = Class.forName(DEFAULT_BUILDER);
            }
            builder = builderClass.getConstructor(int.class).newInstance(typeTag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot build " + typeName + " with " + builderClass.getName(), e);
        }
        if (existing instanceof TreeJNI && builder instanceof TreeBuilderJNI) {
            for (Map.Entry<Integer, Object> field : ((TreeJNI) existing).fields.entrySet()) {
                ((TreeBuilderJNI) builder).putField(field.getKey(), field.getValue());
            }
        }
        return builder;
    }

    public Object newTreeBuilder(String typeName, Class builderClass, int typeTag) {
        return newTreeBuilder(typeName, builderClass, typeTag, null);
    }

    public Object newTreeBuilder(String typeName) {
        try {
            return newTreeBuilder(typeName, Class.forName(DEFAULT_BUILDER), typeName.hashCode(), null);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A model of modelClass read from the flat buffer's root table; null when the buffer holds none. */
    public Object deserializeTreeFromByteBuffer(ByteBuffer buffer, Class modelClass, int typeTag) {
        FlatBufferTable table = new FlatBufferTable(buffer, null, false, null);
        int root = FlatBufferReader.getRootOffset(table.getByteBuffer());
        if (root <= 0) {
            return null;
        }
        Flattenable model = (Flattenable) ModelFactory.create(modelClass, typeTag);
        table.readFlattenable(root, model);
        return model;
    }
}
