/*
 * Reads an education item's two enum fields from its backing tree. Each field is looked up by the
 * String hashCode of its field name, not by a generated key constant.
 */
package com.facebook.graphql.modelutil;

import com.facebook.graphql.enums.GraphQLEduItemRenderStyle;
import com.facebook.graphql.enums.GraphQLUserEducationProductConcept;

/**
 * One education item a story carries: the product it teaches about (product_concept) and how it
 * is shown (render_style).
 */
public class UserEducationModel extends GQLTypeModelWTreeShape1S0000000 {
    private static final int NOT_FLATTENED = 0;

    public UserEducationModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /**
     * Both getters pass NOT_FLATTENED as the slot and the enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE
     * as the value to fall back on. A missing or unknown concept yields that constant rather than
     * null.
     */
    public final GraphQLUserEducationProductConcept getProductConcept() {
        return (GraphQLUserEducationProductConcept) getEnum("product_concept".hashCode(), GraphQLUserEducationProductConcept.class, NOT_FLATTENED, GraphQLUserEducationProductConcept.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLEduItemRenderStyle getRenderStyle() {
        return (GraphQLEduItemRenderStyle) getEnum("render_style".hashCode(), GraphQLEduItemRenderStyle.class, NOT_FLATTENED, GraphQLEduItemRenderStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
