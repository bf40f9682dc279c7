package com.facebook.graphql.modelutil;

import app.livingroom.EnumParser;

import com.facebook.graphql.enums.GraphQLFunFactPromptTypeEnum;
import com.facebook.graphql.enums.GraphQLTranslatabilityType;
import com.facebook.graphql.model.GraphQLTranslation;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * A tree-backed model of one of many record shapes, under the name its callers use; it is read and
 * copied as GQLTypeModelWTreeShape1S0000000 is.
 */
public class GQLTypeModelTree extends GQLTypeModelWTreeShape1S0000000 {
    public GQLTypeModelTree(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The node under key; null when absent. */
    public final TreeJNI getNestedModel(int key) {
        return getTree(key);
    }

    /** The nodes under key, each as the model of its type; empty when absent. */
    @SuppressWarnings("unchecked")
    public final <T> ImmutableList<T> getNestedModelList(int key) {
        return reinterpretTreeList(getTreeList(key, TreeJNI.class, 0));
    }

    /** The preview's address (preview_url). */
    public final String getPreviewUrl() {
        return getStringValue(-1290881928);
    }

    /** How a fun fact prompt shows (prompt_type). */
    public final GraphQLFunFactPromptTypeEnum getPromptType() {
        return (GraphQLFunFactPromptTypeEnum) EnumParser.parse(GraphQLFunFactPromptTypeEnum.class, getStringValue(1634479413), GraphQLFunFactPromptTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** Whether and how the text may be translated (translatability_type). */
    public final GraphQLTranslatabilityType getTranslatabilityType() {
        return (GraphQLTranslatabilityType) EnumParser.parse(GraphQLTranslatabilityType.class, getStringValue(-1519595354), GraphQLTranslatabilityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The translated text (translation), or null. */
    public final GraphQLTranslation getTranslation() {
        return getTree(-1840647503, GraphQLTranslation.class, 1842382964);
    }
}
