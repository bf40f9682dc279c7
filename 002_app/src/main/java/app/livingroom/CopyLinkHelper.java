package app.livingroom;

/**
 * Works out what the feedback input of a video offers: copying the video's link (its mode and
 * whether it shows), and the avatar shown in the input.
 */
public class CopyLinkHelper {
    /** Copy link is offered as an action of the share menu unless the story is not shareable. */
    public static final Integer COPY_LINK_IN_SHARE_MENU = IntConstants.VALUE_1;

    public ScopeSnapshot scope;

    public CopyLinkHelper(InjectorLike injector) {
        this.scope = new ScopeSnapshot(16, injector);
    }

    public boolean isLiveVideo(LiveCommentContext liveCommentContext) {
        return liveCommentContext != null && liveCommentContext.isLiveNow();
    }

    /** The owner's info is known once the helper has the services that resolve it. */
    public static boolean hasOwnerInfo(CopyLinkHelper copyLinkHelper) {
        return copyLinkHelper.scope != null;
    }

    public static Integer getCopyLinkMode(CopyLinkHelper copyLinkHelper) {
        return COPY_LINK_IN_SHARE_MENU;
    }

    /** A link can be copied for a story with feedback, in the share menu mode. */
    public boolean shouldShowCopyLink(LiveCommentContext liveCommentContext, Integer copyLinkMode) {
        return copyLinkMode == COPY_LINK_IN_SHARE_MENU && liveCommentContext != null && liveCommentContext.getStory() != null;
    }

    /** What the input's avatar is drawn from: the viewer's id; null with no viewer. */
    public Object getAvatarSpec(LiveCommentContext liveCommentContext, int density) {
        if (liveCommentContext == null || liveCommentContext.viewerInfo == null) {
            return null;
        }
        return liveCommentContext.viewerInfo.getViewerId();
    }
}
