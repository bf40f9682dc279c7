/*
 * Decides whether the newcomer audience educator may show, using the same chain of checks as the
 * alignment educator but with privacy type A08 and gatekeeper 711. The conditions are tested in
 * order, and any failure returns false without consulting the later ones.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.privacy.educator.AudienceEducatorActivity;

public final class NewcomerAudienceEducator implements ComposerComponent {
    public final AudienceEducatorController controller;

    public NewcomerAudienceEducator(AudienceEducatorController audienceEducatorController) {
        this.controller = audienceEducatorController;
    }

    @Override
    public final boolean isComponentReady() {
        if (AudienceEducatorController.isReadyForUpdate(this.controller, false) && AudienceEducatorController.isPrivacyOfType(this.controller, GraphQLPrivacyOptionType.A08)) {
            ComposerVisibilityStore registry = this.controller.visibilityStore;
            EducatorType type = getComponentDescriptor();
            ComposerStatusProvider rule = registry.visibilityStates.get(type);
            // An absent rule for this educator type means not visible.
            if (rule == null ? false : rule.isVisible()) {
                // Once every earlier condition holds, the gatekeeper result is returned directly,
                // with false passed as its second argument.
                return ((GatekeeperStore2) this.controller.dataProvider.get()).check(711, false);
            }
        }
        return false;
    }

    @Override
    public final EducatorType getComponentDescriptor() {
        return EducatorType.NEWCOMER_AUDIENCE_EDUCATOR;
    }

    @Override
    public final Class getComponentClass() {
        return AudienceEducatorActivity.class;
    }
}
