package app.livingroom;

import android.util.SparseArray;

import com.facebook.graphql.modelutil.BaseModel;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.List;

/**
 * A model builder of a GraphQL type: values are set by field key, then either written into a tree
 * builder by the same keys or handed to the model's constructor as they stand.
 */
public class ModelBuilder extends ModelBuilderBase {
    public final SparseArray values = this.fieldCache;

    public ModelBuilder(int desiredType, TreeJNI fromTree) {
        super(fromTree);
    }

    public final void setInt(int fieldKey, int value) {
        setField(fieldKey, value);
    }

    public final void setLong(int fieldKey, long value) {
        setField(fieldKey, value);
    }

    public final void setDouble(int fieldKey, double value) {
        setField(fieldKey, value);
    }

    public final void setBoolean(int fieldKey, boolean value) {
        setField(fieldKey, value);
    }

    public final void setString(int fieldKey, String value) {
        setField(fieldKey, value);
    }

    public final void setStringValue(int fieldKey, String value) {
        setField(fieldKey, value);
    }

    public final void setStringVariant(int fieldKey, String value) {
        setField(fieldKey, value);
    }

    public final void setModelList(int fieldKey, List models) {
        setField(fieldKey, models);
    }

    public final void setStringList(int fieldKey, List strings) {
        setField(fieldKey, strings);
    }

    public final void setEnumList(int fieldKey, List enums) {
        setField(fieldKey, enums);
    }

    /** The copy from the source model is complete: the source's fields it did not list are taken over as they stand. */
    public final void finishSetup() {
        finishBuild();
    }

    /** Readies the values for a model made without the source tree. */
    public final void prepareForBuild() {
        finishBuild();
    }

    /** Writes the value set under fieldKey into treeBuilder; a key never set is left as the tree has it. */
    private void write(TreeBuilderJNI treeBuilder, int fieldKey) {
        Object value;
        synchronized (this.fieldCache) {
            value = this.fieldCache.get(fieldKey);
        }
        if (value != null) {
            treeBuilder.putField(fieldKey, value == BaseModel.LOCK_OBJECT ? null : value);
        }
    }

    public final void writeInt(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeLong(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeDouble(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeBoolean(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeString(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeStringValue(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeStringVariant(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeEnum(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeModel(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeFeedUnit(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeModelList(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeObjectList(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeInterfaceList(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeStringList(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeRawStringList(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }

    public final void writeEnumList(TreeBuilderJNI treeBuilder, int fieldKey) {
        write(treeBuilder, fieldKey);
    }
}
