/*
 * Gates a component on a boolean read from the model's GraphQL tree, checked only for boost-status
 * ordinals 2, 5 or 7 and a non-null tree.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.tree.TreeJNI;

public final class BooleanFlagCondition implements BoostCondition {
    @Override
    public boolean matches(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        // With ||, a supported model skips the pacing check, while an unsupported one continues
        // only when UNSET_PACING_CONDITION does not match.
        if (BoostModelUtil.isSupported(adInterfacesBoostedComponentDataModel) || !PostBoostFlowWithInsights.UNSET_PACING_CONDITION.matches(adInterfacesBoostedComponentDataModel, boostedComponentStateHolder)) {
            TreeJNI tree = adInterfacesBoostedComponentDataModel.graphQLTree;
            if (tree != null) {
                int ordinal = adInterfacesBoostedComponentDataModel.boostStatus.ordinal();
                if (ordinal == 2 || ordinal == 5 || ordinal == 7) {
                    return tree.getBooleanValue(-2087748962);
                }
            }
        }
        return false;
    }
}
