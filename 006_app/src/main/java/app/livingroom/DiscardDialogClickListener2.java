/*
 * Handles the positive button of the discard dialog. It replaces the shared composer model with a
 * reset one, then finishes the host activity with RESULT_CANCELED.
 */
package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

import com.facebook.pages.app.composer.system.BizComposerModel;

public final class DiscardDialogClickListener2 implements DialogInterface.OnClickListener {
    public final BizComposerFragment parent;

    public DiscardDialogClickListener2(BizComposerFragment bizComposerFragment) {
        this.parent = bizComposerFragment;
    }

    /**
     * The reset model keeps only configuration, page data, selected media and a session id.
     * Placements, text, link data, focus and counts take the builder's empty defaults.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ComposerService composerService = (ComposerService) ServiceLocator.getService(6, 17712, this.parent.injector);
        BizComposerModelBuilder bizComposerModelBuilder = new BizComposerModelBuilder();
        BizComposerModel model = composerService.model;
        bizComposerModelBuilder.configuration = model.configuration;
        bizComposerModelBuilder.pageData = model.pageData;
        bizComposerModelBuilder.selectedMedias = model.selectedMedias;
        FieldChecks.checkFieldNotNull(bizComposerModelBuilder.selectedMedias, "selectedMedias");
        // sessionId is read from the service itself, not from the old model.
        bizComposerModelBuilder.sessionId = composerService.sessionId;
        FieldChecks.checkFieldNotNull(bizComposerModelBuilder.sessionId, "sessionId");
        composerService.model = new BizComposerModel(bizComposerModelBuilder);

        BaseFragment baseFragment = this.parent;
        // Cancelled, so the caller does not treat this as a post.
        baseFragment.getHostActivity().setResult(Activity.RESULT_CANCELED);
        baseFragment.getHostActivity().finish();
    }
}
