package com.facebook.graphservice.modelutil;

import app.livingroom.PrivacyOptionSource;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * A GraphQL node of any type, read as the general model: its fields by position as nested
 * nodes, strings, numbers and flags.
 */
public class GSTModel extends GraphQLTreeModel {
    public GSTModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** True when model is a node of the type with the given tag. */
    public static boolean isModelOfType(Object model, int typeTag) {
        return model instanceof TreeJNI && ((TreeJNI) model).isOfType(typeTag);
    }

    public static boolean isType(Object model, int typeTag) {
        return isModelOfType(model, typeTag);
    }

    public static boolean checkType(Object model, int typeTag) {
        return isModelOfType(model, typeTag);
    }

    public static boolean hasTypeTag(Object model, int typeTag) {
        return isModelOfType(model, typeTag);
    }

    /** The node's kind, read from its "kind" field; 0 when it has none. */
    public final GSTModelKind getKind() {
        return new GSTModelKind(getIntValue("kind".hashCode()));
    }

    /** The int field of model, or 0 when model is no node. */
    public static int getIntField(Object model, int index) {
        return model instanceof TreeJNI ? ((TreeJNI) model).getIntValue(index) : 0;
    }

    /** The negative feedback action type the model carries at key, or null when model is no node. */
    public static GraphQLNegativeFeedbackActionType getActionType(Object model, int key) {
        return model instanceof TreeJNI ? GraphQLNegativeFeedbackActionType.fromString(((TreeJNI) model).getStringValue(key)) : null;
    }

    /** The id of the native template the node is drawn with; null when model is no node or has none. */
    public static String getTemplateId(PrivacyOptionSource model) {
        return TreeJNI.getStringValue(model, "native_template_id".hashCode());
    }

    /** The uri of the image node (a video's preview image); null when model is no node or has none. */
    public static String getUrl(PrivacyOptionSource model) {
        return TreeJNI.getStringValue(model, "uri".hashCode());
    }

    /** The broadcast status of the video node; UNSET_OR_UNRECOGNIZED_ENUM_VALUE when it has none. */
    public final com.facebook.graphql.enums.GraphQLVideoBroadcastStatus getBroadcastStatus() {
        return com.facebook.graphql.enums.GraphQLVideoBroadcastStatus.fromString(TreeJNI.getStringValue(this, "broadcast_status".hashCode()));
    }

    /** The node's id (field 231); null when model is no node. */
    public static String getNodeId(PrivacyOptionSource model) {
        return TreeJNI.getStringValue(model, 231);
    }

    /** The nested node at index, read as the general model. */
    public final GSTModel getNestedModel(int index) {
        return getTree(index, GSTModel.class, 0);
    }

    public final GSTModel getTextModel(int index) {
        return getNestedModel(index);
    }

    public final GSTModel getNested(int index) {
        return getNestedModel(index);
    }

    public final GSTModel getTreeAt(int index) {
        return getNestedModel(index);
    }

    public final GSTModel getTreeObject(int index) {
        return getNestedModel(index);
    }

    public final GSTModel getTextAt(int index) {
        return getNestedModel(index);
    }

    public final Object getObject(int index) {
        return getField(index);
    }

    public final Object getObjectValue(int index) {
        return getField(index);
    }

    public final int getIntAt(int index) {
        return getIntValue(index);
    }

    public final String getStringAt(int index) {
        return getStringValue(index);
    }

    public final String getValueField(int index) {
        return getStringValue(index);
    }

    public final String getValueAt(int index) {
        return getStringValue(index);
    }

    public final Object getScalarAt(int index) {
        return getField(index);
    }

    public final boolean getBoolean(int index) {
        return getBooleanValue(index);
    }

    public final boolean readBoolean(int index) {
        return getBooleanValue(index);
    }

    /** The server action a notification option sends, its title in the settings mutation. */
    public static String getTitle(app.livingroom.GraphQLNode3 option) {
        return GSTModelShape1S0000000.A3C(option);
    }

    /** The message a notification option shows once its change is sent. */
    public static String getMessage(app.livingroom.GraphQLNode3 option) {
        return GSTModelShape1S0000000.A3O(option, "message".hashCode());
    }

    /** The list of trees model holds under key; empty when model is no node or holds none. */
    public static com.google.common.collect.ImmutableList getListField(Object model, int key) {
        com.google.common.collect.ImmutableList list = model instanceof TreeJNI ? ((TreeJNI) model).getTreeList(key) : null;
        return list != null ? list : com.google.common.collect.ImmutableList.of();
    }

    /** The int under key of a node of the given type; 0 for a node of any other type. */
    public static int getIntFieldOfType(Object model, int key, int typeTag) {
        return hasTypeTag(model, typeTag) ? getIntField(model, key) : 0;
    }

    /** The tree under key of a node of the given type; null for a node of any other type. */
    public static GSTModel getTreeFieldOfType(Object model, int typeTag, int key) {
        return hasTypeTag(model, typeTag) && model instanceof TreeJNI ? ((TreeJNI) model).getTree(key, GSTModel.class, 0) : null;
    }

    /** The node under key of a node of the given type; null for a node of any other type. */
    public static Object getObjectFieldOfType(Object model, int typeTag, int key) {
        return getTreeFieldOfType(model, typeTag, key);
    }

    /** The flag under key of a node of the given type; false for a node of any other type. */
    public static boolean getBooleanFieldOfType(Object model, int typeTag, int key) {
        return hasTypeTag(model, typeTag) && model instanceof TreeJNI && ((TreeJNI) model).getBooleanValue(key);
    }

    /** The list of trees under key of a node of the given type; empty for a node of any other type. */
    public static com.google.common.collect.ImmutableList getListFieldOfType(Object model, int typeTag, int key) {
        return hasTypeTag(model, typeTag) ? getListField(model, key) : com.google.common.collect.ImmutableList.of();
    }

    /** The int the node holds under key. */
    public final int getIntField(int key) {
        return getIntValue(key);
    }

    /** The story the node holds under key, such as a content card's post; null without one. */
    public final com.facebook.graphql.model.GraphQLStory getStory(int key) {
        return getTree(key, com.facebook.graphql.model.GraphQLStory.class, -541423194);
    }
}
