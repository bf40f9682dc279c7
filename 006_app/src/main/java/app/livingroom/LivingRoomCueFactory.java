/*
 * Converts a GraphQL model into a CueModel by fetching a nested cue child and copying its fields
 * into the CueModel constructor. It returns null when either the input or the child is missing.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveInteractiveAlertDisplayLocationType;
import com.facebook.graphql.enums.GraphQLLiveInteractiveAlertType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LivingRoomCueFactory {
    public static CueModel fromModel(GSTModelShape1S0000000 model) {
        if (model == null) {
            return null;
        }
        // All later reads use this child, not the input model, and each accessor call passes the
        // same type key as this lookup.
        GraphQLModel cue = (GSTModelShape1S0000000) ((GraphQLModel) model).getChildModel(991576364, GSTModelShape1S0000000.class, -1393264718);
        if (cue != null) {
            Object firstValue = GSTModelShape1S0000000.A2R(cue, -1393264718, 94);
            Object secondValue = GSTModelShape1S0000000.A2R(cue, -1393264718, 93);
            Object thirdValue = GSTModelShape1S0000000.A2R(cue, -1393264718, 92);
            // The value keys 94, 93 and 92, the count keys 35 and 105, the flag key 1 and the enum
            // keys match those in VideoCueFetchRunnable, so both fill CueModel from the same
            // fields.
            int firstCount = GSTModelShape1S0000000.A0K(cue, -1393264718, 35);
            int secondCount = GSTModelShape1S0000000.A0K(cue, -1393264718, 105);
            // A4J is called on the child before each enum read, and its result is not used.
            GSTModelShape1S0000000.A4J(cue, -1393264718);
            // Each enum read supplies UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default.
            GraphQLLiveInteractiveAlertDisplayLocationType primaryLocation = (GraphQLLiveInteractiveAlertDisplayLocationType) cue.getEnumValue(-1761554098, GraphQLLiveInteractiveAlertDisplayLocationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            GSTModelShape1S0000000.A4J(cue, -1393264718);
            GraphQLLiveInteractiveAlertDisplayLocationType secondaryLocation = (GraphQLLiveInteractiveAlertDisplayLocationType) cue.getEnumValue(-2006106456, GraphQLLiveInteractiveAlertDisplayLocationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            boolean flag = GSTModelShape1S0000000.A44(cue, -1393264718, 1);
            GSTModelShape1S0000000.A4J(cue, -1393264718);
            GraphQLLiveInteractiveAlertType alertType = (GraphQLLiveInteractiveAlertType) cue.getEnumValue(3575610, GraphQLLiveInteractiveAlertType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            // The argument order matches the CueModel built in LivingRoomCueCallback: three
            // values, two counts, two locations, a flag and an alert type.
            return new CueModel(firstValue, secondValue, thirdValue, firstCount, secondCount, primaryLocation, secondaryLocation, flag, alertType);
        }
        return null;
    }
}
