/*
 * Mutable set of fields used to build a new ModalUnderwoodData. It starts either from defaults or
 * as a copy of an existing input. Callers then overwrite fields and pass the builder to the
 * ModalUnderwoodData constructor. The fragment uses the copy path to change only the attachments;
 * the launcher uses the default path.
 */
package app.livingroom;

import com.facebook.composer.ui.underwood.model.ModalUnderwoodData;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.collect.ImmutableList;

public final class ModalUnderwoodDataBuilder {
    public ImmutableList attachments;
    public boolean attachmentOnly;
    public ComposerConfiguration configuration;
    public ImmutableList capabilityValues;
    public ComposerPageTargetData pageTargetData;
    public String sessionId;
    public int selectedIndex;
    public ImmutableList taggedUsers;
    public ComposerTargetData targetData;

    /**
     * A ModalUnderwoodData is copied field by field with no checks. Any other input is read
     * through its getters. Attachments, capabilityValues, sessionId and taggedUsers must be
     * non-null, or construction fails; the remaining fields may be null.
     */
    public ModalUnderwoodDataBuilder(ModalUnderwoodInput modalUnderwoodInput) {
        ArgumentChecks.checkNotNull(modalUnderwoodInput);
        if (modalUnderwoodInput instanceof ModalUnderwoodData) {
            ModalUnderwoodData modalUnderwoodData = (ModalUnderwoodData) modalUnderwoodInput;
            this.attachments = modalUnderwoodData.attachments;
            this.capabilityValues = modalUnderwoodData.capabilityValues;
            this.configuration = modalUnderwoodData.configuration;
            this.pageTargetData = modalUnderwoodData.pageTargetData;
            this.sessionId = modalUnderwoodData.sessionId;
            this.attachmentOnly = modalUnderwoodData.attachmentOnly;
            this.selectedIndex = modalUnderwoodData.selectedIndex;
            this.taggedUsers = modalUnderwoodData.taggedUsers;
            this.targetData = modalUnderwoodData.targetData;
            // Returns early, so the checked getter path below runs only for other implementations.
            return;
        }
        ArgumentChecks.checkNotNull(this.attachments = modalUnderwoodInput.getAttachments(), "attachments");
        ArgumentChecks.checkNotNull(this.capabilityValues = modalUnderwoodInput.getCapabilityValues(), "capabilityValues");
        this.configuration = modalUnderwoodInput.getComposerConfiguration();
        this.pageTargetData = modalUnderwoodInput.getPageTargetData();
        ArgumentChecks.checkNotNull(this.sessionId = modalUnderwoodInput.getSessionId(), "sessionId");
        this.attachmentOnly = modalUnderwoodInput.isAttachmentOnly();
        this.selectedIndex = modalUnderwoodInput.getSelectedIndex();
        ArgumentChecks.checkNotNull(this.taggedUsers = modalUnderwoodInput.getTaggedUsers(), "taggedUsers");
        this.targetData = modalUnderwoodInput.getTargetData();
    }

    /**
     * Defaults are empty lists and an empty session id. Configuration, target data and page target
     * data stay null, selectedIndex is 0 and attachmentOnly is false.
     */
    public ModalUnderwoodDataBuilder() {
        ImmutableList emptyList = EmptyLists.EMPTY;
        this.attachments = emptyList;
        this.capabilityValues = emptyList;
        this.sessionId = "";
        this.taggedUsers = emptyList;
    }
}
