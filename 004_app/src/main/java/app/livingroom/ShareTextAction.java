/*
 * Value holder for a share action; the constructor takes the builder, then the text, then the
 * target list.
 */
package app.livingroom;

import java.util.List;

public final class ShareTextAction extends ShareActionHandler {
    public final String text;
    public final ShareMenuBuilder presenter;
    public final List shareTargets;

    public ShareTextAction(ShareMenuBuilder presenter, String text, List shareTargets) {
        super();
        this.presenter = presenter;
        this.text = text;
        this.shareTargets = shareTargets;
    }
}
