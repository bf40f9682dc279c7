package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLCallToActionType;

/** Decides when the call-now phone field takes part in the form. */
public final class TargetingHelper {
    private TargetingHelper() {
    }

    /** Only a bound field (state holder and row present) of a CALL_NOW ad with a model. */
    public static boolean shouldShowPhone(BoostedComponentStateHolder stateHolder, GraphQLCallToActionType ctaType,
            RowState rowState, AdInterfacesBoostedComponentDataModel model) {
        return stateHolder != null && rowState != null && model != null
                && ctaType == GraphQLCallToActionType.CALL_NOW;
    }
}
