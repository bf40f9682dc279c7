/*
 * Gives typed reads over a GraphQL tree node, keyed by int. The abstract methods are the core
 * reads. The default methods are aliases, or forwarders that cast this to TreeJNI, GraphQLModel or
 * TreeModelSentinel. An implementer must also be of each type its used defaults cast to, or those
 * defaults throw ClassCastException. The static helpers read from any object through
 * GraphQLTreeModel.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * A GraphQL model over a tree node, as the code that reads its fields by key sees it.
 */
public interface TreeModel extends PrivacyOptionSource {
    <T> T getModel(int key, Class<T> cls, int typeTag);

    <T> T getModelField(int key, Class<T> cls, int typeTag);

    <T> T getTreeModel(int key, Class<T> cls, int typeTag);

    ImmutableList getModelList(int key, Class cls, int typeTag);

    <E extends Enum<E>> E getEnum(int key, E defaultValue);

    String getString(int key);

    ImmutableList getStringList(int key);

    String A8i(int index);

    GSTModelShape1S0000000 A8R(int index);

    /**
     * This read works only if the implementation extends TreeJNI; otherwise the cast throws.
     */
    default <T> T getTree(int key, Class<T> cls, int typeTag) {
        return ((TreeJNI) this).getTree(key, cls, typeTag);
    }

    /**
     * getNode and readTree only call getTree and add no behaviour.
     */
    default <T> T getNode(int key, Class<T> cls, int typeTag) {
        return getTree(key, cls, typeTag);
    }

    default <T> T readTree(int key, Class<T> cls, int typeTag) {
        return getTree(key, cls, typeTag);
    }

    default ImmutableList A4N(int key, Class cls, int typeTag) {
        return ((TreeJNI) this).getTreeList(key, cls, typeTag);
    }

    default ImmutableList getTreeModelList(int key, Class cls, int typeTag) {
        return A4N(key, cls, typeTag);
    }

    /**
     * Unlike getEnum, enum lists are read through GraphQLModel.getListField, which receives
     * defaultValue.
     */
    default <E extends Enum<E>> ImmutableList<E> getEnumList(int key, E defaultValue) {
        return ((GraphQLModel) this).getListField(key, defaultValue);
    }

    default String getStringValue(int key) {
        return ((TreeJNI) this).getStringValue(key);
    }

    default String readString(int key) {
        return getStringValue(key);
    }

    default String stringAt(int index) {
        return A8i(index);
    }

    /** What the model kept for key on an earlier read, or null. */
    default Object getCached(int key) {
        return ((TreeModelSentinel) this).getCachedField(key);
    }

    default void putCached(int key, Object value) {
        ((TreeModelSentinel) this).setCachedField(key, value);
    }

    /**
     * readStringField and readString make the same GraphQLTreeModel.readStringField call with the
     * same arguments.
     */
    static String readStringField(Object model, int key) {
        return GraphQLTreeModel.readStringField(model, key);
    }

    static String readString(Object model, int key) {
        return GraphQLTreeModel.readStringField(model, key);
    }
}
