/*
 * Holds a tree-backed model with two strings, a sentiment enum, a source enum and a third string,
 * each read by a key and a slot index. copyModel2 rebuilds an equivalent model through a shape
 * builder, and flatten writes the same five values into a buffer object, so both must change
 * together when a field is added.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StringConstants3;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLPageRecommendationsTagSentiment;
import com.facebook.graphql.enums.GraphQLPageRecommendationsTagSource;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;

public final class GraphQLPageRecommendationsTag extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder is given this model only when isValid() holds; otherwise it gets null.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(302031534, isValid() ? this : null);
        builder.setTextField(getString2(3355, 0), 130);
        builder.setSecondTextField(getString2(538854970, 1), 31);
        builder.setEnum(9215221, getSentiment());
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback passed for slot 3, as getSentiment
        // passes it for slot 2.
        builder.setEnum(-261453419, (GraphQLPageRecommendationsTagSource) getEnum(-261453419, GraphQLPageRecommendationsTagSource.class, 3, GraphQLPageRecommendationsTagSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setTextField(getString2(116079, 4), 291);
        // markBuilt comes after every setter and before buildModel produces the copy.
        builder.markBuilt();
        return builder.buildModel();
    }

    public final GraphQLPageRecommendationsTagSentiment getSentiment() {
        return (GraphQLPageRecommendationsTagSentiment) getEnum(9215221, GraphQLPageRecommendationsTagSentiment.class, 2, GraphQLPageRecommendationsTagSentiment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        int i = 0;
        if (this != null) {
            // Values are written first and their offsets kept, then attached between startObject
            // and endObject; each slot equals the getter's index, e.g. getString2(116079, 4) lands
            // in slot 4.
            int writeString = bufferBuilder.writeString(getString2(3355, 0));
            int writeString2 = bufferBuilder.writeString(getString2(538854970, 1));
            int writeEnum = bufferBuilder.writeEnum(getSentiment());
            int writeEnum2 = bufferBuilder.writeEnum((GraphQLPageRecommendationsTagSource) getEnum(-261453419, GraphQLPageRecommendationsTagSource.class, 3, GraphQLPageRecommendationsTagSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            int writeString3 = bufferBuilder.writeString(getString2(116079, 4));
            bufferBuilder.startObject(5);
            bufferBuilder.addOffset(0, writeString);
            bufferBuilder.addOffset(1, writeString2);
            bufferBuilder.addOffset(2, writeEnum);
            bufferBuilder.addOffset(3, writeEnum2);
            bufferBuilder.addOffset(4, writeString3);
            // The offset from endObject is what flatten returns.
            i = bufferBuilder.endObject();
        }
        return i;
    }

    @Override
    public final String getTypeName() {
        return StringConstants3.getConstString(64);
    }

    public GraphQLPageRecommendationsTag(int i, int[] iArr) {
        super(i, iArr);
    }
}
