/*
 * Declares field accessors that read a tree model by integer key, most also taking the expected
 * class and a type tag, and adds default aliases that forward to getTree, getString and A8R. All
 * three list aliases end in getModelList.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * A tree model under the name its readers use, with the readers' other names for its fields.
 */
public interface BaseTreeModel extends TreeModel {
    <T> T getTreeField(int key, Class<T> cls, int typeTag);

    <T> T getFieldModel(int key, Class<T> cls, int typeTag);

    <T> T getTreeValue(int key, Class<T> cls, int typeTag);

    <T> T getTypedModel(int key, Class<T> cls, int typeTag);

    ImmutableList getTreeListField(int key, Class cls, int typeTag);

    <E extends Enum<E>> E getEnumField(int key, E defaultValue);

    <E extends Enum<E>> E A4P(int key, E defaultValue);

    String getStringField(int key);

    default <T> T getChild(int key, Class<T> cls, int typeTag) {
        return getTree(key, cls, typeTag);
    }

    default GSTModelShape1S0000000 getModel(int index) {
        return A8R(index);
    }

    /**
     * Casts this to GraphQLModel, so calling this, or either list alias below, on an
     * implementation that is not one throws ClassCastException.
     */
    default ImmutableList getModelList(int index) {
        return ((GraphQLModel) this).A8g(index);
    }

    default ImmutableList getTreeModelList(int index) {
        return getModelList(index);
    }

    default ImmutableList getListByKey(int key) {
        return getModelList(key);
    }

    default String getStringByHash(int key) {
        return getString(key);
    }

    default String getStringByKey(int key) {
        return getString(key);
    }
}
