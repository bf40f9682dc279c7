package app.livingroom;

import android.util.SparseArray;

import com.facebook.graphql.modelutil.BaseModel;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.Collections;
import java.util.Map;

/**
 * The fields of a model being built, by field key. A model made from the builder takes a copy of
 * fieldCache; a null value is kept as BaseModel.LOCK_OBJECT, as the model's own cache keeps it.
 */
public class ModelBuilderBase {
    public final SparseArray fieldCache = new SparseArray();
    /** The tree the builder was copied from, or null. */
    public final TreeJNI mFromTree;
    public final Map<Integer, Object> baseValues;

    public ModelBuilderBase(TreeJNI fromTree) {
        this.mFromTree = fromTree;
        this.baseValues = fromTree != null ? fromTree.fields : Collections.<Integer, Object>emptyMap();
    }

    public final void setField(int fieldKey, Object value) {
        synchronized (this.fieldCache) {
            this.fieldCache.put(fieldKey, value == null ? BaseModel.LOCK_OBJECT : value);
        }
    }

    /** Fields of the source tree that were not set here are taken over, so a model made from the builder keeps them. */
    public final void finishBuild() {
        if (this.mFromTree == null) {
            return;
        }
        synchronized (this.fieldCache) {
            for (Map.Entry<Integer, Object> field : this.mFromTree.fields.entrySet()) {
                if (this.fieldCache.indexOfKey(field.getKey()) < 0) {
                    this.fieldCache.put(field.getKey(), field.getValue() == null ? BaseModel.LOCK_OBJECT : field.getValue());
                }
            }
        }
    }

    public final void A0K(int fieldKey, long value) {
        setField(fieldKey, value);
    }

    public final void A0L(int fieldKey, Object model) {
        setField(fieldKey, model);
    }

    public final void A0P(int fieldKey, Enum value) {
        setField(fieldKey, value);
    }

    public final void A0T(int fieldKey, boolean value) {
        setField(fieldKey, value);
    }

    public final void setEnum(int fieldKey, Enum value) {
        setField(fieldKey, value);
    }

    public final void setModel(int fieldKey, Object model) {
        setField(fieldKey, model);
    }

    public final void setModelField(int fieldKey, Object model) {
        setField(fieldKey, model);
    }

    public final void setEnumField(int fieldKey, Enum value) {
        setField(fieldKey, value);
    }

    public final void A0G() {
        finishBuild();
    }
}
