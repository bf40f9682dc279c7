/*
 * Bundles what the share action needs, captured when the send-as-message row is built. A
 * suggestion tapped in PollOptionsComponent can then be handed, with all of it, to
 * ShareActionHelper.handleShare. The handler keeps no state beyond these fields. Its one decision
 * is whether mention text goes along with the share.
 */
package app.livingroom;

import android.view.View;

/** A suggestion tapped in the share sheet's send-as-message row shares the story to it. */
public final class PollOptionClickHandler {
    public final SharesheetProps props;
    public final String queryText;
    public final ShareMenuBuilder shareMenuBuilder;
    public final ComposerMentionsHelper composerMentionsHelper;
    public final MentionTextHelper mentionTextHelper;
    public final ReshareFunnelLogger funnelLogger;
    public final NavigationHelper navigationHelper;
    public final ProfileLinkHelper profileLinkHelper;
    public final ShareRequest shareRequest;
    public final MentionsViewAccessor mentionsViewAccessor;
    public final GatekeeperStore2 gatekeeperStore;

    public PollOptionClickHandler(SharesheetProps props, String queryText, ShareMenuBuilder shareMenuBuilder, ComposerMentionsHelper composerMentionsHelper,
            MentionTextHelper mentionTextHelper, ReshareFunnelLogger funnelLogger, NavigationHelper navigationHelper, ProfileLinkHelper profileLinkHelper,
            ShareRequest shareRequest, MentionsViewAccessor mentionsViewAccessor, GatekeeperStore2 gatekeeperStore) {
        this.props = props;
        this.queryText = queryText;
        this.shareMenuBuilder = shareMenuBuilder;
        this.composerMentionsHelper = composerMentionsHelper;
        this.mentionTextHelper = mentionTextHelper;
        this.funnelLogger = funnelLogger;
        this.navigationHelper = navigationHelper;
        this.profileLinkHelper = profileLinkHelper;
        this.shareRequest = shareRequest;
        this.mentionsViewAccessor = mentionsViewAccessor;
        this.gatekeeperStore = gatekeeperStore;
    }

    public final void onOptionClicked(View view, PollOptionItem item) {
        // Checked on each tap rather than when the handler is made, so text typed since the row
        // was built is taken into account.
        boolean hasMentionText = SharesheetComponent.hasMentionText(this.mentionsViewAccessor);
        // The mention holder's text is read only when hasMentionText is true; otherwise null is
        // passed. The flag and the text therefore agree: handleShare gets text exactly when the
        // flag says there is some. The view passed on is the tapped one, taken from the click
        // event.
        ShareActionHelper.handleShare(this.props, this.queryText, this.shareMenuBuilder, this.composerMentionsHelper, this.mentionTextHelper, this.funnelLogger,
                this.navigationHelper, this.profileLinkHelper, view, this.shareRequest, hasMentionText, item,
                hasMentionText ? this.mentionsViewAccessor.getHolder().getText() : null, this.gatekeeperStore);
    }
}
