/*
 * Value holder for a share action; it keeps the menu builder, a target list and the attachment
 * holder the share comes from.
 */
package app.livingroom;

import java.util.List;

public final class ShareSheetAction extends ShareActionHandler {
    public final ShareMenuBuilder presenter;
    public final List shareTargets;

    public final StoryAttachmentHolder source;

    public ShareSheetAction(ShareMenuBuilder presenter, List shareTargets, StoryAttachmentHolder source) {
        super();
        this.presenter = presenter;
        this.shareTargets = shareTargets;
        this.source = source;
    }
}
