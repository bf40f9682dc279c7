/*
 * Starts the modal attachment editor from a running composer. launch copies target data, session
 * id, attachments, configuration and page target data from the composer model. It records the item
 * to select and one flag for each capability. It then starts ModalUnderwoodActivity for a result,
 * passing the data in the extra that ModalUnderwoodFragment reads when it has no saved state.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.composer.ui.underwood.modal.ModalUnderwoodActivity;
import com.facebook.composer.ui.underwood.model.ModalUnderwoodData;
import com.google.common.collect.ImmutableList;

public final class ModalUnderwoodLauncher {
    public final ComposerController controller;

    /**
     * i becomes the tray's initial selected index.
     */
    public final void launch(int i) {
        // Starts from defaults, so fields not set here keep their empty or null values.
        ModalUnderwoodDataBuilder modalUnderwoodDataBuilder = new ModalUnderwoodDataBuilder();
        modalUnderwoodDataBuilder.targetData = ((ComposerModelImpl) this.controller.componentRegistry.getComposerModel()).getComposerTargetData();
        ComponentRegistry3 componentRegistry = this.controller.componentRegistry;
        ArgumentChecks.checkNotNull(modalUnderwoodDataBuilder.sessionId = ((ComposerModelImpl) componentRegistry.getComposerModel()).getSessionId(), "sessionId");
        ArgumentChecks.checkNotNull(modalUnderwoodDataBuilder.attachments = ((ComposerModelImpl) componentRegistry.getComposerModel()).getComposerAttachments(), "attachments");
        modalUnderwoodDataBuilder.configuration = ((ComposerModelImpl) componentRegistry.getComposerModel()).getConfiguration();
        modalUnderwoodDataBuilder.pageTargetData = ((ComposerModelImpl) this.controller.componentRegistry.getComposerModel()).getComposerPageTargetData();
        // Always false from this entry point.
        modalUnderwoodDataBuilder.attachmentOnly = false;
        modalUnderwoodDataBuilder.selectedIndex = i;
        // One flag per capability; unsupported capabilities are always off
        ImmutableList.Builder builder = ImmutableList.builder();
        // Flags are added in the order getValues(73) returns them. CapabilityChecker later reads
        // this list using the capability id as the index.
        for (Integer num : MediaItemType.getValues(73)) {
            boolean z = false;
            if (ModalUnderwoodInput.capabilityIds.contains(num.intValue())) {
                if (((ComposerExperimentHost) this.controller.componentRegistry.getComposerState()).getCapabilityChecker().isEnabled(num)) {
                    z = true;
                }
            }
            builder.add(Boolean.valueOf(z));
        }
        ArgumentChecks.checkNotNull(modalUnderwoodDataBuilder.capabilityValues = builder.build(), "capabilityValues");
        ComposerController composerController = this.controller;
        Context context = composerController.getContext();
        ModalUnderwoodData modalUnderwoodData = new ModalUnderwoodData(modalUnderwoodDataBuilder);
        // Started for a result with request code 23 through the controller.
        IntentLauncher.launchForResult(new Intent(context, ModalUnderwoodActivity.class).putExtra("modal_underwood_data_input", modalUnderwoodData), 23, composerController);
    }

    public ModalUnderwoodLauncher(ComposerController composerController) {
        this.controller = composerController;
    }
}
