/*
 * Decides whether the only-me audience alignment educator may show. Of the three educators in
 * these files, it is the only one that passes true to isReadyForUpdate. It also needs privacy type
 * A0F, a visible rule under its own educator type, and gatekeeper 609.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.privacy.educator.AudienceEducatorActivity;

public final class OnlyMeAudienceEducator implements ComposerComponent {
    public final AudienceEducatorController controller;

    public OnlyMeAudienceEducator(AudienceEducatorController audienceEducatorController) {
        this.controller = audienceEducatorController;
    }

    @Override
    public final boolean isComponentReady() {
        if (AudienceEducatorController.isReadyForUpdate(this.controller, true) && AudienceEducatorController.isPrivacyOfType(this.controller, GraphQLPrivacyOptionType.A0F)) {
            ComposerVisibilityStore registry = this.controller.visibilityStore;
            EducatorType type = getComponentDescriptor();
            ComposerStatusProvider rule = registry.visibilityStates.get(type);
            // A missing rule counts as not visible, so the gatekeeper is never reached.
            if (rule == null ? false : rule.isVisible()) {
                // The gatekeeper is read only after every other condition holds, with false as its
                // second argument.
                return ((GatekeeperStore2) this.controller.dataProvider.get()).check(609, false);
            }
        }
        return false;
    }

    @Override
    public final EducatorType getComponentDescriptor() {
        return EducatorType.AUDIENCE_ALIGNMENT_ONLY_ME_EDUCATOR;
    }

    @Override
    public final Class getComponentClass() {
        return AudienceEducatorActivity.class;
    }
}
