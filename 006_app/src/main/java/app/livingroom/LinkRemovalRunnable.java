/*
 * Removes the current link from the composer when the remove control is pressed. It appends the
 * link's URL to the model's list of removed URLs and stores a rebuilt model. It then clears the
 * link params and tells the attachment's callback, passing the attachment's view.
 */
package app.livingroom;

import com.facebook.pages.app.composer.system.BizComposerModel;
import com.google.common.collect.ImmutableList;

public final class LinkRemovalRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.pages.app.composer.attachment.link.BizComposerLinkAttachment$1";
    public final LinkAttachment mAttachment;

    public LinkRemovalRunnable(LinkAttachment linkAttachment) {
        this.mAttachment = linkAttachment;
    }

    @Override
    public final void run() {
        LinkAttachment linkAttachment = this.mAttachment;
        ComposerService composerService = linkAttachment.mComposerModelHolder;
        BizComposerModel currentModel = composerService.model;
        // linkParams must be non-null here or this throws NullPointerException; a null URL is also
        // rejected by ImmutableList.Builder.add.
        String currentLinkUrl = currentModel.linkParams.linkUrl;
        ImmutableList.Builder urlBuilder = new ImmutableList.Builder();
        urlBuilder.addAll(currentModel.removedLinkUrls);
        urlBuilder.add(currentLinkUrl);
        currentModel = composerService.model;
        // The model is rebuilt with only removedLinkUrls replaced, and is stored before the link
        // params are cleared.
        BizComposerModelBuilder modelBuilder = new BizComposerModelBuilder(currentModel);
        ArgumentChecks.requireNonNull(modelBuilder.removedLinkUrls = urlBuilder.build(), "removedLinkUrls");
        composerService.model = new BizComposerModel(modelBuilder);
        linkAttachment.mComposerModelHolder.updateLinkParams(null);
        AttachmentCallback callback = ((BaseLinkAttachment) linkAttachment).callback;
        // The callback is optional; when it is present it receives the view field, which is null
        // if no view was ever assigned.
        if (callback != null) {
            callback.onDismissed(((BaseLinkAttachment) linkAttachment).view);
        }
    }
}
