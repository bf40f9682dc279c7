/*
 * Value holder pairing the menu builder with a share target list, both stored as passed.
 */
package app.livingroom;

import java.util.List;

public final class ShareListAction extends ShareActionHandler {
    public final ShareMenuBuilder presenter;
    public final List shareTargets;

    public ShareListAction(ShareMenuBuilder presenter, List shareTargets) {
        super();
        this.presenter = presenter;
        this.shareTargets = shareTargets;
    }
}
