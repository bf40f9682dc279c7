/*
 * Runs a watch-and-browse session for a feed story. canOpenWatchAndMore and canHandle decide
 * eligibility. prepareWatchParams stores the context, position and listener. setWatchParams then
 * builds a WatchAndBrowseFragment from the story's action link and actor, adds it to a container
 * in the hosting FragmentActivity, logs an impression event and shows an arrow bubble. release
 * undoes this: it detaches the layout listener, dismisses the bubble, removes the fragment and
 * clears the stored context, player, listener and position.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.LithoView;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;

public final class WatchAndBrowseController implements WatchAndMoreSession {
    /**
     * Set by prepareWatchParams, stored as an int in the fragment arguments, and reset to 0 by
     * release.
     */
    public int position;
    public Context mContext;
    /**
     * Log context from setLogContext. It supplies the event JSON and receives the join key, but
     * only while ImpressionLogger2 reports it loggable.
     */
    public LogContext mStoryJson;
    public ArrowBubble bubble;
    public WatchAndBrowseFragment mFragment;
    public FragmentListener fragmentListener;
    public PanelPositionInterface mCurrentPlayer;
    /**
     * True only while the fragment add is committed inside setWatchParams, so onBackPressed
     * consumes back presses just during that window.
     */
    public boolean isTransacting;
    /**
     * Handed to the fragment in setWatchParams and removed from the fragment's LithoView in
     * release.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new FragmentLayoutListener(this);
    /**
     * The ServiceLocator lookups in this class pass slot indices 0 to 4 together with this
     * snapshot.
     */
    public ScopeSnapshot injector;
    private final LinkHelper linkHelper;

    @Override
    public final void setExtras(Bundle extras) {
    }

    @Override
    public final void setLooping(boolean looping) {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void setLogContext(LogContext listener) {
        this.mStoryJson = listener;
    }

    /**
     * Requires an action link, an actor with a non-empty username and a link target model. The URL
     * checked against linkHelper is the stereo id when there is one, and the link URL otherwise.
     * Example: stereo id "abc" gives shouldBlock(true, "abc"), and the method returns true unless
     * that call blocks it.
     */
    @Override
    public final boolean canOpenWatchAndMore(Context context, FeedProps props, int opener) {
        String linkUrl = null;
        GraphQLStory story = (GraphQLStory) props.model;
        GraphQLStoryActionLink link = ActionLinkUtil.getActionLink(StoryAttachmentUtil2.getStoryAttachment(story));
        GraphQLActor actor = AudienceValidator.getActor(story);
        if (link == null || actor == null) {
            return false;
        }
        String stereoId = FeedItemUtils.getStereoId(props);
        String actorUrl = actor.getUsername();
        GQLTypeModelWTreeShape1S0000000 videoData = link.getTargetModel();
        if (Strings.isNullOrEmpty(actorUrl)) {
            return false;
        }
        if (videoData == null) {
            return false;
        }
        boolean z;
        if (Strings.isNullOrEmpty(stereoId)) {
            z = false;
        } else {
            z = true;
        }
        LinkHelper linkHelper = this.linkHelper;
        if (!z) {
            linkUrl = link.getUrl();
        } else {
            linkUrl = stereoId;
        }
        if (!linkHelper.shouldBlock(z, linkUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public final int getPlaybackOrigin(Context context, FeedProps props) {
        // Always 0; the context and props are not used.
        return 0;
    }

    public WatchAndBrowseController(InjectorContext injector) {
        this.injector = new ScopeSnapshot(5, injector);
        this.linkHelper = LinkHelper.getInstance(injector);
    }

    /**
     * Created on first use and set to null in release, so the next session gets a fresh provider.
     */
    @Override
    public final PanelPositionInterface getCurrentPlayer() {
        if (this.mCurrentPlayer == null) {
            this.mCurrentPlayer = new PanelPositionProviderImpl(this);
        }
        return this.mCurrentPlayer;
    }

    @Override
    public final Integer getSessionType() {
        return VisibilityState2.WATCH_AND_BROWSE;
    }

    @Override
    public final boolean onBackPressed() {
        return this.isTransacting;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig, int orientation) {
    }

    /**
     * The fragment is removed and set to null only when a FragmentActivity can be found from
     * mContext; otherwise the reference stays, while the other fields are still cleared.
     */
    @Override
    public final void release() {
        if (this.mFragment != null) {
            LithoView view = this.mFragment.mLithoView;
            if (view != null) {
                ViewBackgrounds.removeOnGlobalLayoutListener(view, this.mLayoutListener);
            }
            FragmentActivity activity = (FragmentActivity) ContextInstanceFinder.findContextOfType(this.mContext, FragmentActivity.class);
            if (activity != null) {
                if (this.bubble != null) {
                    this.bubble.dismiss();
                }
                FragmentTransaction transaction = activity.BJ3().A0g();
                transaction.remove(this.mFragment);
                transaction.commit();
                this.mFragment = null;
            }
        }
        this.mContext = null;
        this.mCurrentPlayer = null;
        this.fragmentListener = null;
        this.position = 0;
    }

    /**
     * Collapses the fragment only when fromLow is exactly 0.0; the volume argument is ignored.
     */
    @Override
    public final void setVolumeRange(float volume, float fromLow) {
        if (this.mFragment != null && fromLow == 0.0f) {
            this.mFragment.collapse();
        }
    }

    /**
     * Must run before setWatchParams, which reads mContext and position.
     */
    @Override
    public final void prepareWatchParams(FeedUnitBinding feedUnitBinding, int i) {
        this.mContext = feedUnitBinding.context;
        this.position = i;
        this.fragmentListener = feedUnitBinding.listener;
    }

    /**
     * Fails when AttachmentChecks rejects the props. Passing checks with a stereo id taken from
     * the sponsor props returns true.
     */
    @Override
    public final boolean canHandle(FeedProps props) {
        boolean z;
        FeedProps sponsorProps = AttachmentSponsorship.getSponsorProps(props);
        String str = null;
        if (sponsorProps != null) {
            str = FeedItemUtils.getStereoId(sponsorProps);
        }
        if (!AttachmentChecks.passesChecks(props, this.linkHelper)) {
            z = false;
        } else {
            z = true;
            // Without a stereo id, eligibility is decided by the gatekeeper
            if (Strings.isNullOrEmpty(str)) {
                return ((GatekeeperStore) ServiceLocator.getService(4, 41425, this.injector)).isEnabled(284232345718525L);
            }
        }
        return z;
    }

    /**
     * Applies the same link, actor, username and target-model conditions as canOpenWatchAndMore;
     * when they fail, nothing happens.
     */
    @Override
    public final void setWatchParams(FeedUnitBinding feedUnitBinding, int i) {
        FeedProps props = feedUnitBinding.feedProps;
        GraphQLStory story = (GraphQLStory) props.model;
        GraphQLStoryActionLink link = ActionLinkUtil.getActionLink(StoryAttachmentUtil2.getStoryAttachment(story));
        GraphQLActor actor = AudienceValidator.getActor(story);
        if (link != null && actor != null) {
            String str = FeedItemUtils.getStereoId(props);
            String actorUrl = actor.getUsername();
            GQLTypeModelWTreeShape1S0000000 videoData = link.getTargetModel();
            if (!Strings.isNullOrEmpty(actorUrl) && videoData != null) {
                String name = ActorConverter2.getName(actor);
                GraphQLPage page = link.getPage();
                // A page with a non-empty description replaces actorUrl with that description and
                // name with the page website. The replaced actorUrl also fills the event title.
                if (page != null) {
                    String pageDescription = page.getDescription();
                    if (!Strings.isNullOrEmpty(pageDescription)) {
                        actorUrl = pageDescription;
                        name = page.getWebsite();
                    }
                }
                String footer;
                if (videoData == null) {
                    footer = "";
                } else {
                    footer = videoData.getStringValue(743);
                }
                String linkSource = link.getUrl();
                // A null link URL or footer is stored as an empty string.
                OnFeedMessagingStoryInfo onFeedMessagingStoryInfo = new OnFeedMessagingStoryInfo(actorUrl, str,
                        linkSource == null ? "" : linkSource, name, footer == null ? "" : footer, VisibilityState2.STATE_VISIBLE);
                int i2 = this.position;
                Bundle args = new Bundle();
                IntentExtras.putJsonNode(args, StringConstants2.$const$string(50), videoData);
                args.putParcelable(StringConstants2.$const$string(21), onFeedMessagingStoryInfo);
                args.putInt(StringConstants2.$const$string(962), i2);
                // Each call builds a new fragment and overwrites the previous reference.
                this.mFragment = new WatchAndBrowseFragment();
                ((Fragment) this.mFragment).A1M(args);
                WatchAndBrowseFragment watchAndBrowseFragment = this.mFragment;
                watchAndBrowseFragment.mListener = this.mLayoutListener;
                FragmentActivity context = (FragmentActivity) ContextInstanceFinder.findContextOfType(this.mContext, FragmentActivity.class);
                // The fragment is added only when the activity exists, is not finishing and has
                // the container view. Otherwise the fragment is built but never attached, and
                // nothing is logged.
                if (context != null && !context.isFinishing() && context.findViewById(2131305126) != null) {
                    this.isTransacting = true;
                    FragmentTransaction transaction = context.BJ3().A0g();
                    transaction.add(2131305126, this.mFragment);
                    transaction.commit();
                    context.BJ3().A0p();
                    this.isTransacting = false;
                    // The same timestamp goes on both the event and the log context as the join
                    // key, so the two records can be matched.
                    String joinKey = ((ClockTimestamp) ServiceLocator.getService(2, 33244, this.injector)).currentTimestamp();
                    String eventType = StringFormatUtil.formatStrLocaleSafe(StringResources2.WATCH_AND_BROWSE_TITLE, actorUrl);
                    ArrayNode json = null;
                    // The log context's JSON is used only when it is loggable and is an ArrayNode;
                    // otherwise JSON is built from the props.
                    if (this.mStoryJson != null && ImpressionLogger2.isLoggable(this.mStoryJson) && (this.mStoryJson.getJson() instanceof ArrayNode)) {
                        json = (ArrayNode) this.mStoryJson.getJson();
                    } else {
                        json = ArrayNodeFactory.create(props);
                    }
                    AnalyticsEvent2 createEvent = ((ActionButtonFactory) ServiceLocator.getService(0, 33327, this.injector)).createEvent(eventType, true, json, "video");
                    // A null event skips both the impression log and the bus post.
                    if (createEvent != null) {
                        createEvent.putBoolean("is_watch_and_browse", true);
                        createEvent.putString("browser_metrics_join_key", joinKey);
                        LogContext logContext = this.mStoryJson;
                        if (logContext != null && ImpressionLogger2.isLoggable(logContext)) {
                            logContext.putString("browser_metrics_join_key", joinKey);
                        }
                        ((ImpressionLogger2) ServiceLocator.getService(1, 33268, this.injector)).log(this.mStoryJson, createEvent, eventType);
                        ((EventBus5) ServiceLocator.getService(3, 33289, this.injector)).post(null, "native_newsfeed", StringTable.$const$string(6), null, null);
                    }
                    // The arrow bubble is shown only when its anchor view exists in the window.
                    View decor = context.getWindow().findViewById(2131305127);
                    if (decor != null) {
                        this.bubble = new ArrowBubble(context, decor, false);
                        this.bubble.show();
                    }
                }
            }
        }
    }
}
