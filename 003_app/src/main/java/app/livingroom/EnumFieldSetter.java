package app.livingroom;

import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the model builders: collects field values by field name and builds the model from them.
 * A field is stored under the hash of its name, the key the models read it back with.
 */
public class EnumFieldSetter implements TreeBuilder, GraphQLModelBuilder {
    public final int shape;
    private final Map<Integer, Object> values = new HashMap<>();

    public EnumFieldSetter(int shape) {
        this.shape = shape;
    }

    private void put(String name, Object value) {
        this.values.put(name.hashCode(), value);
    }

    /**
     * Sets a field by the key the models read it with, as when a builder starts from a model.
     */
    public final void putField(int key, Object value) {
        this.values.put(key, value);
    }

    @Override
    public final void setField(String name, Object value) {
        put(name, value);
    }

    public final void setString(String name, String value) {
        put(name, value);
    }

    public final void setInt(String name, int value) {
        put(name, value);
    }

    public final void setTime(String name, long value) {
        put(name, value);
    }

    public final void setDouble(String name, double value) {
        put(name, value);
    }

    public final void setBoolean(String name, boolean value) {
        put(name, value);
    }

    public final void setEnumField(String name, Enum value) {
        put(name, value);
    }

    public final void setTree(String name, Object tree) {
        put(name, tree);
    }

    public final void setTreeList(String name, ImmutableList list) {
        put(name, list);
    }

    public final void setEnumList(String name, ImmutableList list) {
        put(name, list);
    }

    public final void setStringList(String name, ImmutableList list) {
        put(name, list);
    }

    /**
     * A new model of the given class and type holding the fields set so far; later setters do not
     * change it.
     */
    public final Object getResult(Class cls, int typeTag) {
        TreeJNI node = new TreeJNI(typeTag, null);
        node.fields = new HashMap<>(this.values);
        return node.reinterpret(cls, typeTag);
    }
}
