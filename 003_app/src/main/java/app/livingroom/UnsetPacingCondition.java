/*
 * Matches a supported model in boost-status ordinal 0 or 1 whose GraphQL tree holds a pacing type
 * other than UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLAdsApiPacingType;

public final class UnsetPacingCondition implements BoostCondition {
    @Override
    public boolean matches(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        if (BoostModelUtil.isSupported(adInterfacesBoostedComponentDataModel)) {
            int ordinal = adInterfacesBoostedComponentDataModel.boostStatus.ordinal();
            if (ordinal == 0 || ordinal == 1) {
                // That enum value is also the fallback passed to getEnum, so a pacing field that
                // yields the fallback makes the result false.
                return adInterfacesBoostedComponentDataModel.graphQLTree.getChild(325).getEnum(366365705, GraphQLAdsApiPacingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != GraphQLAdsApiPacingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            }
        }
        return false;
    }
}
