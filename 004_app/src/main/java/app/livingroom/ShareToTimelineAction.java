package app.livingroom;

import com.facebook.graphql.model.GraphQLPrivacyOption;

import java.util.List;

/** "Share now": posts the story to the viewer's timeline at once, with the chosen audience. */
public final class ShareToTimelineAction extends ShareActionHandler {
    public final ShareMenuBuilder presenter;
    public final GraphQLPrivacyOption privacyOption;
    public final String sourceId;
    public final List shareTargets;

    public ShareToTimelineAction(ShareMenuBuilder presenter, GraphQLPrivacyOption privacyOption, String sourceId, List shareTargets) {
        this.presenter = presenter;
        this.privacyOption = privacyOption;
        this.sourceId = sourceId;
        this.shareTargets = shareTargets;
    }
}
