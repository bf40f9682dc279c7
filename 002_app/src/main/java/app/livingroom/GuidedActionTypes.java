package app.livingroom;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.EnumSet;

/** The negative feedback action types the report flow can offer as guided actions. */
public final class GuidedActionTypes {
    /** Every action type this client knows; an unrecognized one is left out. */
    public static final ImmutableSet<GraphQLNegativeFeedbackActionType> SUPPORTED_TYPES = Sets.immutableEnumSet(EnumSet.complementOf(EnumSet.of(GraphQLNegativeFeedbackActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)));

    private GuidedActionTypes() {
    }
}
