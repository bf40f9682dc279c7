/*
 * Shows an overlay mark image over videos whose attachment is a show attachment with an overlay
 * icon. onParamsUpdated decides whether to show the mark, sets its image and posts
 * showMarkRunnable on a Handler from the service holder. The hide paths and onReset remove that
 * runnable. isMarkPending records that the mark was left hidden for now, and onPluginAttach and
 * onPluginBind use it to keep the mark invisible and re-arm its animation. markView and
 * markState.view come from setupViews, which must run before an update uses them.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class ShowMarkViewPlugin extends VideoPlugin2 implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.showpage.plugins.ShowMarkViewPlugin";
    private static final CallerContext callerContext = CallerContext.A05(ShowMarkViewPlugin.class);
    public final ShowMarkAnimator markState = new ShowMarkAnimator();
    public String videoId;
    public boolean isMarkPending;
    public ShowMarkView markView;
    public final Runnable showMarkRunnable = new ShowMarkVisibilityTask(this);
    public ScopeSnapshot serviceHolder;

    public static Uri getOverlayIcon(GraphQLStoryAttachment graphQLStoryAttachment) {
        Uri uri = null;
        if (graphQLStoryAttachment != null) {
            GraphQLStoryActionLink findActionLink = ActionLinkFinder.findActionLink(graphQLStoryAttachment);
            // Follows the attachment's action link through AI2 and AHU to the icon string. A null
            // at any step, or a null attachment, returns null.
            if (!(findActionLink == null || findActionLink.AI2() == null || findActionLink.AI2().AHU() == null)) {
                uri = Uri.parse(findActionLink.AI2().AHU().AHS());
            }
        }
        return uri;
    }

    @Override
    public final boolean isEligible(RichVideoPlayerParams richVideoPlayerParams) {
        GraphQLStoryAttachment attachment = FeedUnitExtractor.getAttachment(richVideoPlayerParams);
        // Requires only a non-null show attachment. The overlay icon is checked later, in
        // onParamsUpdated, so an eligible video can still end up with a hidden mark.
        return attachment != null && AttachmentPredicates.isShowAttachment(attachment);
    }

    @Override
    public String getLogContextTag() {
        return "ShowMarkViewPlugin";
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onParamsUpdated(richVideoPlayerParams, z);
        // Nothing beyond the superclass update happens until a player is attached.
        if (isAttachedToPlayer()) {
            GraphQLStoryAttachment attachment = FeedUnitExtractor.getAttachment(richVideoPlayerParams);
            GraphQLMedia media = FeedUnitExtractor.getMedia(richVideoPlayerParams);
            boolean z2 = false;
            // When the media has a non-null AHt, any queued runnable is cancelled and the rest is
            // skipped, leaving markView's visibility as it was.
            if (!(media == null || media.AHt() == null)) {
                ((Handler) ServiceLocator.getService(1, 33956, this.serviceHolder)).removeCallbacks(this.showMarkRunnable);
                z2 = true;
            }
            if (!z2) {
                Uri overlayIcon = getOverlayIcon(attachment);
                // A missing attachment, a non-show attachment or a missing icon hides the mark and
                // cancels the queued runnable. INVISIBLE keeps the view's layout space.
                if (attachment == null || !AttachmentPredicates.isShowAttachment(attachment) || overlayIcon == null) {
                    this.markView.setVisibility(View.INVISIBLE);
                    ((Handler) ServiceLocator.getService(1, 33956, this.serviceHolder)).removeCallbacks(this.showMarkRunnable);
                    return;
                }
                this.videoId = richVideoPlayerParams.videoDetails.videoId;
                PlaybackStatus playbackStatus = super.playbackController;
                // The mark is pending when a playback controller exists and its origin name is not
                // "symf". With no controller, or with origin "symf", isMarkPending is false and
                // the mark shows at once.
                this.isMarkPending = playbackStatus != null && !"symf".equals(playbackStatus.getPlayerOrigin().name);
                if (!this.isMarkPending) {
                    this.markView.setVisibility(View.VISIBLE);
                }
                this.markView.setImageURI(overlayIcon, callerContext);
                // Arms the animator before queuing showMarkRunnable on the handler's thread.
                this.markState.shouldAnimate = true;
                ((Handler) ServiceLocator.getService(1, 33956, this.serviceHolder)).post(this.showMarkRunnable);
            }
        }
    }

    @Override
    public final void onPluginAttach() {
        super.onPluginAttach();
        // While the mark is pending, attaching forces the mark view invisible. The null check
        // covers the case where setupViews has not run.
        if (this.isMarkPending && this.markState.view != null) {
            this.markState.view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onPluginBind() {
        super.onPluginBind();
        // While the mark is pending, each bind re-arms the animation.
        if (this.isMarkPending) {
            this.markState.shouldAnimate = true;
        }
    }

    @Override
    public final void onReset() {
        // Clears the video id, the pending flag and any queued runnable, so a recycled plugin
        // starts with no pending mark.
        this.videoId = null;
        ((Handler) ServiceLocator.getService(1, 33956, this.serviceHolder)).removeCallbacks(this.showMarkRunnable);
        this.isMarkPending = false;
    }

    private boolean isAttachedToPlayer() {
        return this.richVideoPlayer != null;
    }

    public void setupViews(View view) {
        this.markView = (ShowMarkView) view.findViewById(2131303779);
        this.markState.view = this.markView;
    }

    public void setupPlugin(RichVideoPlayerParams richVideoPlayerParams) {
    }

    public int getLayoutToInflate() {
        return 2132215860;
    }

    public ShowMarkViewPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The service holder must exist before the subscriptions and the feature-flag lookup
        // below, which resolve through it.
        ScopeSnapshot scopeSnapshot = new ScopeSnapshot(6, ServiceLocator.get(getContext()));
        this.serviceHolder = scopeSnapshot;
        subscribeEvents(new ShowMarkStateSubscriber(this));
        // ShowMarkStateSubscriber is always subscribed. The fullscreen and visibility listeners
        // are added only when showMarkEnabled is set.
        if (((VideoFeatureFlags) ServiceLocator.getService(5, 32988, this.serviceHolder)).showMarkEnabled) {
            subscribeEvents(new ShowMarkFullscreenListener(this), new ShowMarkVisibilityListener(this));
        }
    }
}
