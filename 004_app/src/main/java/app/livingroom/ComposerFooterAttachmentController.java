/*
 * Shows a footer attachment in a view stub in one of two modes, fixed at construction. In
 * extension mode, a component comes from a plugin host and is rendered into a LithoView. In the
 * other mode, the first entry of the attachment set whose view type matches the model's active
 * attachment type is attached to that view. The constructor and onDataChanged run the mode's show
 * step, composer event ordinal 0 runs it again, and ordinal 12 hides. The LithoView is inflated
 * once and reused, and hiding makes the stub INVISIBLE.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.facebook.litho.LithoView;

import java.util.Iterator;
import com.facebook.litho.Component;

public final class ComposerFooterAttachmentController implements AttachmentHost {
    /**
     * Cast to ComposerDataProvider on every read to reach the current ComposerContextState model.
     */
    public ComposerModelHolder modelHolder;
    /**
     * Candidates for the non-extension mode, searched in the set's iteration order.
     */
    public final ImmutableSet attachments;
    /**
     * Null until the first show inflates the stub, then reused by both modes.
     */
    private LithoView lithoView;
    /**
     * Attachment currently attached in the non-extension mode; null when nothing is shown.
     */
    private FooterAttachment activeAttachment;
    /**
     * Type last rendered by the extension host; null means nothing is shown in that mode.
     */
    private Integer activeAttachmentType;
    private final Context context;
    private final ViewStub viewStub;
    /**
     * Chooses which show path every refresh takes.
     */
    private final boolean useExtensionHost;

    /**
     * Both arguments are ignored; any data change re-runs the current mode's show step.
     */
    public final void onDataChanged(Object obj, Object obj2) {
        if (this.useExtensionHost) {
            showExtensionHost();
        } else {
            showMatchingAttachment();
        }
    }

    /**
     * Only ordinals 0 and 12 are handled; any other event is ignored.
     */
    public final void onComposerEvent(ComposerEvent composerEvent) {
        switch (composerEvent.ordinal()) {
            case 0:
                if (this.useExtensionHost) {
                    // Rebuild only when the composer's attachment type changed.
                    if (this.activeAttachmentType != ((ComposerContextState) ((ComposerDataProvider) this.modelHolder).getModel()).getActiveAttachmentType()) {
                        showExtensionHost();
                        return;
                    }
                    return;
                }
                showMatchingAttachment();
                return;
            // Hides whatever is shown, in either mode.
            case 12:
                hideAttachment();
                return;
            default:
                return;
        }
    }

    /**
     * The initial show runs here, so the stub can be inflated during construction.
     */
    public ComposerFooterAttachmentController(Context context, ComposerModelHolder composerModelHolder, ImmutableSet actionParamsHelper, ViewStub viewStub, boolean z) {
        this.context = context;
        this.modelHolder = composerModelHolder;
        this.attachments = actionParamsHelper;
        this.viewStub = viewStub;
        this.useExtensionHost = z;
        if (z) {
            showExtensionHost();
        } else {
            showMatchingAttachment();
        }
    }

    /**
     * Returns early when nothing is shown, so a repeated call leaves the stub's visibility alone.
     * In extension mode the LithoView's A0V is called and the view is kept; otherwise the
     * attachment detaches itself.
     */
    private void hideAttachment() {
        if (this.useExtensionHost) {
            if (this.activeAttachmentType == null) {
                return;
            }
            this.activeAttachmentType = null;
            this.lithoView.A0V();
        } else {
            FooterAttachment footerAttachment = this.activeAttachment;
            if (footerAttachment == null) {
                return;
            }
            footerAttachment.detachView();
            this.activeAttachment = null;
        }
        // INVISIBLE, so the stub keeps its layout space.
        this.viewStub.setVisibility(View.INVISIBLE);
    }

    /**
     * When no entry matches, footerAttachment stays null, which hides the current attachment and
     * shows nothing.
     */
    private void showMatchingAttachment() {
        Iterator iterator = this.attachments.iterator();
        FooterAttachment footerAttachment = null;
        while (iterator.hasNext()) {
            FooterAttachment footerAttachment2 = (FooterAttachment) iterator.next();
            if (((ComposerContextState) ((ComposerDataProvider) this.modelHolder).getModel()).getActiveAttachmentType() == footerAttachment2.getViewType()) {
                footerAttachment = footerAttachment2;
                break;
            }
        }
        // The swap only happens when the match differs, and the old attachment is detached before
        // the new one attaches.
        if (this.activeAttachment != footerAttachment) {
            hideAttachment();
            this.activeAttachment = footerAttachment;
            if (footerAttachment != null) {
                if (this.lithoView == null) {
                    // A ViewStub can be inflated only once, so later shows reuse the stored view.
                    this.lithoView = (LithoView) this.viewStub.inflate();
                }
                this.viewStub.setVisibility(View.VISIBLE);
                this.activeAttachment.attachView(this.lithoView);
            }
        }
    }

    /**
     * Does nothing when there is neither an old type nor a new one. Otherwise it builds a new spec
     * and takes the plugin host's first result for the host spec.
     */
    private void showExtensionHost() {
        if (this.activeAttachmentType == null && ((ComposerContextState) ((ComposerDataProvider) this.modelHolder).getModel()).getActiveAttachmentType() == null) {
            return;
        }
        Context context = this.context;
        Object[] args = {context, this.modelHolder};
        ComposerFooterComponentSpec componentSpec = new ComposerFooterComponentSpec(context, "Composer", args);
        Component component = (Component) componentSpec.pluginHost.invokeFirst(componentSpec.specIndex, "ComposerFeedFooterAttachmentExtensionHostSpec", componentSpec.args);
        Integer attachmentType;
        if (component != null) {
            attachmentType = ((ComposerContextState) ((ComposerDataProvider) this.modelHolder).getModel()).getActiveAttachmentType();
        } else {
            attachmentType = null;
        }
        // Null comes either from a missing component or from a model with no active type, and both
        // hide the view.
        if (attachmentType == null) {
            hideAttachment();
            return;
        }
        // Recorded so that onComposerEvent skips a rebuild while the type is unchanged.
        this.activeAttachmentType = attachmentType;
        if (this.lithoView == null) {
            this.lithoView = (LithoView) this.viewStub.inflate();
        }
        this.viewStub.setVisibility(View.VISIBLE);
        this.lithoView.setComponent(component);
    }
}
