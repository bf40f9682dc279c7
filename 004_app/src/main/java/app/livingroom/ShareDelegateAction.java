/*
 * Carries what the share sheet needs to run an option itself: the menu builder as presenter, the
 * chosen audience, the option names and the share targets, all kept as given.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLPrivacyOption;

import java.util.List;

/** A share-menu option the share sheet carries out itself. */
public final class ShareDelegateAction extends ShareActionHandler {
    public final ShareMenuBuilder presenter;
    public final GraphQLPrivacyOption privacyOption;
    /**
     * ShareMenuBuilder.getMenuItems passes the one-name list write_post here.
     */
    public final List shareOptions;
    public final List shareTargets;

    public ShareDelegateAction(ShareMenuBuilder presenter, GraphQLPrivacyOption privacyOption, List shareOptions, List shareTargets) {
        this.presenter = presenter;
        this.privacyOption = privacyOption;
        this.shareOptions = shareOptions;
        this.shareTargets = shareTargets;
    }
}
