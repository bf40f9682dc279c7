/*
 * Decides whether a selected privacy setting is eligible, using one of two rule sets chosen by an
 * experiment flag that is read on every call. Both rule sets reject null data, data without a
 * privacy option, and inherited privacy.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.SelectablePrivacyData;

public final class PrivacyEligibilityChecker {
    private final GatekeeperStore gatekeeperStore;

    public PrivacyEligibilityChecker(InjectorContext injector) {
        this.gatekeeperStore = MobileConfigProvider.get(injector);
    }

    public final boolean isEligible(SelectablePrivacyData selectablePrivacyData) {
        // With the flag on, only a friends-of-taggees tag expansion qualifies.
        if (((ExperimentConfig3) this.gatekeeperStore).isEnabled(282879431018391L)) {
            if (selectablePrivacyData == null) {
                return false;
            }
            GraphQLPrivacyOption option = selectablePrivacyData.privacyOption;
            if (option == null || selectablePrivacyData.isInherited || !(option != null && selectablePrivacyData.getTagExpansionType() == GraphQLPrivacyOptionTagExpansionType.FRIENDS_OF_TAGGEES)) {
                return false;
            }
        } else {
            if (selectablePrivacyData == null) {
                return false;
            }
            GraphQLPrivacyOption option = selectablePrivacyData.privacyOption;
            // With the flag off, any one of three tests is enough: type A08, tag expansion
            // eligibility, or audience eligibility. An inherited option of type A08 is still
            // rejected, because the inherited check comes first.
            if (option == null || selectablePrivacyData.isInherited || PrivacyOptionMapper.typeOf(option) != GraphQLPrivacyOptionType.A08 && !PrivacyOptionMapper.isTagExpansionEligible(selectablePrivacyData.privacyOption) && !PrivacyOptionMapper.isAudienceEligible(selectablePrivacyData.privacyOption)) {
                return false;
            }
        }
        return true;
    }
}
