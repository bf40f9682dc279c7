/*
 * Decides whether the audience alignment educator may be shown in the composer, and names the
 * activity that shows it. Readiness needs four conditions, tested in order: the shared controller
 * is ready for an update, the selected privacy is of type A05, the controller's visibility store
 * holds a visible rule for this educator type, and gatekeeper 608 passes.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.privacy.educator.AudienceEducatorActivity;

public final class AudienceAlignmentEducator implements ComposerComponent {
    public final AudienceEducatorController controller;

    public AudienceAlignmentEducator(AudienceEducatorController audienceEducatorController) {
        this.controller = audienceEducatorController;
    }

    @Override
    public final boolean isComponentReady() {
        boolean ready = false;
        // The false passed to isReadyForUpdate matches the newcomer educator; the only-me educator
        // passes true instead.
        if (AudienceEducatorController.isReadyForUpdate(this.controller, false) && AudienceEducatorController.isPrivacyOfType(this.controller, GraphQLPrivacyOptionType.A05)) {
            ComposerVisibilityStore registry = this.controller.visibilityStore;
            EducatorType type = getComponentDescriptor();
            ComposerStatusProvider rule = registry.visibilityStates.get(type);
            // A missing rule for this educator type counts as not visible, so an educator with no
            // registered rule is never ready.
            if (rule == null ? false : rule.isVisible()) {
                // The gatekeeper is consulted last, only after every other condition holds, with
                // false as its second argument.
                if (((GatekeeperStore2) this.controller.dataProvider.get()).check(608, false)) {
                    ready = true;
                }
            }
        }
        return ready;
    }

    @Override
    public final EducatorType getComponentDescriptor() {
        return EducatorType.AUDIENCE_ALIGNMENT_EDUCATOR;
    }

    @Override
    public final Class getComponentClass() {
        return AudienceEducatorActivity.class;
    }
}
