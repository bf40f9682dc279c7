package com.facebook.graphql.modelutil;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLCreateLivingRoomCTAType;

/**
 * A tree-backed model of one of many record shapes, under the name its callers use; it is read and
 * copied as GQLTypeModelWTreeShape1S0000000 is.
 */
public class GQLTypeModelWithTree extends GQLTypeModelWTreeShape1S0000000 {
    public GQLTypeModelWithTree(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The camera post type at fieldIndex. */
    public final Enum getEnum(int fieldIndex) {
        return getEnum(-2095847713, GraphQLCameraPostTypesEnum.class, fieldIndex, GraphQLCameraPostTypesEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The update time at fieldIndex, in seconds. */
    public final long getTimestamp(int fieldIndex) {
        return getLong(-573446013, fieldIndex);
    }

    /** What the call to action does (cta_type). */
    public final GraphQLCreateLivingRoomCTAType getCtaType() {
        return (GraphQLCreateLivingRoomCTAType) getEnum("cta_type".hashCode(), GraphQLCreateLivingRoomCTAType.class, 0, GraphQLCreateLivingRoomCTAType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
