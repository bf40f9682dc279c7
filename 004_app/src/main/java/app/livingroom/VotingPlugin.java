/*
 * Overlays a Litho voting component on a video player and keeps it in step with voting state.
 * setupPlugin reads voting info from the story's media, builds the component, registers an offset
 * listener and subscribes three event subscribers; onReset hides the view and removes the listener
 * again. Votes come in through onVoteChanged, which sends the mutation, notifies the vote-state
 * holder, may play a sound and restarts the auto-dismiss timer. Auto-dismiss needs a gate and a
 * wide enough video and stops once votingClosed is set; VotingPluginDismissTask and
 * VoteStateSubscriber report to the component through voteListenerHolder.
 */
package app.livingroom;

import android.text.Spanned;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.LithoView;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Video plugin that shows the talent show voting component over the player.
 */
public final class VotingPlugin extends VideoPlugin2 implements VotingPluginCallbacks {
    /**
     * Log tag used when a style range cannot be mapped in buildStyledText.
     */
    private static final String TAG = VotingPlugin.class.getName();

    /**
     * The same instance is added in setupPlugin and removed in onReset, so the removal matches the
     * registration.
     */
    private final VotingPluginVisibilityListener visibilityListener;
    /**
     * Set in setupViews; setupPlugin requires it to be non-null before it builds the component.
     */
    public LithoView lithoView;
    /**
     * Its listener receives votingClosed from VoteStateSubscriber and false from
     * VotingPluginDismissTask. It is handed to the component only when auto-dismiss is enabled.
     */
    public final ValueHolder voteListenerHolder;
    /**
     * Its listener receives isNoneVote from each onVoteChanged call.
     */
    private final ValueHolder voteStateHolder;
    /**
     * Has five slots; indices 0 to 4 hold the vote manager, gatekeeper store, event bus, scheduled
     * executor and countdown presenter, fetched through ServiceLocator.getService.
     */
    public ScopeSnapshot injector;
    /**
     * The pending dismiss task. It is cancelled by a new vote or a voting state event, and each
     * scheduleAutoDismiss call replaces it.
     */
    public ScheduledFuture autoDismissFuture;
    /**
     * Set from VotingStateEvent; while true, no new auto-dismiss is scheduled.
     */
    public boolean votingClosed;

    public VotingPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.injector = new ScopeSnapshot(5, ServiceLocator.get(getContext()));
        this.visibilityListener = new VotingPluginVisibilityListener(this);
        this.voteListenerHolder = new ValueHolder();
        this.voteStateHolder = new ValueHolder();
    }

    @Override
    public final void onReset() {
        // Hiding the view and removing the listener is done only when mounted, since otherwise
        // lithoView may never have been set.
        if (super.mounted) {
            lithoView.setVisibility(View.GONE);
            CoverState coverState = this.coverState;
            if (coverState instanceof ExpandableEnvironment) {
                ExpandableEnvironment expandableEnvironment = (ExpandableEnvironment) coverState;
                Preconditions4.checkNotNull(expandableEnvironment);
                expandableEnvironment.removeOffsetListener(this.visibilityListener);
            }
        }
        super.onReset();
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onParamsUpdated(richVideoPlayerParams, z);
        // With z true, an unmounted plugin only inflates its stub; a mounted one is set up only
        // when isSetupNeeded agrees.
        if (z) {
            if (!super.mounted) {
                inflateStub();
            } else if (isSetupNeeded(richVideoPlayerParams)) {
                setupPlugin(richVideoPlayerParams);
            }
        } else if (super.mounted) {
            // With z false on a mounted plugin, the call is repeated with true so that the setup
            // check above runs.
            onParamsUpdated(richVideoPlayerParams, true);
        }
    }

    @Override
    public int getLayoutToInflate() {
        return 2132216190;
    }

    @Override
    public String getLogContextTag() {
        return "VotingPlugin";
    }

    @Override
    public int getStubLayout() {
        return 2132216191;
    }

    /**
     * Builds the voting overlay from the story's voting info; does nothing if there is none, and
     * hides the view when neither tree 47 nor the voters tree is present.
     */
    @Override
    public void setupPlugin(RichVideoPlayerParams richVideoPlayerParams) {
        SpannableString titleText;
        SpannableString subtitleText;
        Preconditions4.checkNotNull(this.lithoView);
        GraphQLStory story = FeedUnitExtractor.getStory(richVideoPlayerParams);
        GraphQLMedia findMediaFromStory = StoryAttachmentFinder.findMedia(story);
        // A story without media or without voting info leaves the view's visibility as it is.
        GQLTypeModelWTreeShape1S0000000 votingModel = findMediaFromStory == null ? null : findMediaFromStory.getVotingInfo();
        if (votingModel != null) {
            GQLTypeModelWTreeShape1S0000000 voters = votingModel.getTreeAt(544);
            if (votingModel.getTreeAt(47) != null || voters != null) {
                if (votingModel.getTextWithEntities(234) != null) {
                    titleText = buildStyledText(votingModel.getTextWithEntities(234));
                } else {
                    // Missing title or subtitle text becomes an empty SpannableString, so the
                    // component never receives null text.
                    titleText = new SpannableString("");
                }
                if (votingModel.getTextWithEntities(214) != null) {
                    subtitleText = buildStyledText(votingModel.getTextWithEntities(214));
                } else {
                    subtitleText = new SpannableString("");
                }
                String ctaText = votingModel.getString(387);
                // The CTA subtitle and primaryButton both come from tree 48; without that tree the
                // subtitle is "" and primaryButton is null.
                String ctaSubtitle = votingModel.getTreeAt(48) != null ? votingModel.getTreeAt(48).getString(214) : "";
                // With no voters tree the count starts at 0.
                int voteCount = voters == null ? 0 : voters.getInt(42);
                boolean isVotingClosed = votingModel.getBoolean(171);
                // isVoteAction is true only when the vote type's string form is exactly "VOTE".
                boolean equals = votingModel.getVoteType().toString().equals("VOTE");
                GQLTypeModelWTreeShape1S0000000 audition = votingModel.getTreeAt(545);
                // Unlike the optional fields above, the audition, its details, the actor and the
                // actor's name and picture URI are all required.
                Preconditions4.checkNotNull(audition);
                GQLTypeModelWTreeShape1S0000000 auditionDetails = audition.getTreeAt(543);
                Preconditions4.checkNotNull(auditionDetails);
                GraphQLActor actor = auditionDetails.getActor(13);
                Preconditions4.checkNotNull(actor);
                String actorName = actor.getName();
                Preconditions4.checkNotNull(actorName);
                GraphQLImage actorImage = actor.getProfilePicture();
                Preconditions4.checkNotNull(actorImage);
                String actorImageUrl = actorImage.getUri();
                Preconditions4.checkNotNull(actorImageUrl);
                // Read once and used both for the autoDismiss flag and to decide whether
                // voteListenerHolder is passed on.
                boolean isAutoDismissEnabled = isAutoDismissEnabled();
                LithoView view = this.lithoView;
                ComponentContext componentContext = view.A0K;
                VotingComponent votingComponent = new VotingComponent(componentContext.A09);
                Component component = componentContext.A04;
                // When the context has a scope component, its field is copied onto the new
                // component.
                if (component != null) {
                    ((Component) votingComponent).A08 = component.A06;
                }
                votingComponent.titleText = titleText;
                votingComponent.subtitleText = subtitleText;
                votingComponent.voteCount = voteCount;
                votingComponent.isVotingClosed = isVotingClosed;
                votingComponent.primaryButton = votingModel.getTreeAt(48);
                votingComponent.ctaText = ctaText;
                votingComponent.isVoteAction = equals;
                votingComponent.ctaSubtitle = ctaSubtitle;
                votingComponent.autoDismiss = isAutoDismissEnabled;
                votingComponent.plugin = this;
                votingComponent.actorImageUrl = actorImageUrl;
                // When auto-dismiss is disabled the component gets no listener holder, so the
                // dismiss task and VoteStateSubscriber have no listener to reach through it.
                votingComponent.voteListenerHolder = isAutoDismissEnabled ? this.voteListenerHolder : null;
                votingComponent.voteStateHolder = this.voteStateHolder;
                votingComponent.actorName = actorName;
                // Each setup gives the component a new random key.
                String uuid = UUID.randomUUID().toString();
                if (uuid == null) {
                    Component scopeComponent = componentContext.A04;
                    String message = StringUtil2.format("Setting a null key from ",
                            scopeComponent != null ? scopeComponent.getSimpleName() : "unknown component",
                            " which is usually a mistake! If it is not, explicitly set the String 'null'");
                    ComponentsReporter.emitMessage(VisibilityState2.ERROR, "Component:NullKeySet", message);
                    uuid = "null";
                }
                ((Component) votingComponent).A1X(uuid);
                view.setComponent(votingComponent);
                // The offset listener is registered only when coverState is an
                // ExpandableEnvironment, the same condition onReset checks before removing it.
                CoverState coverState = this.coverState;
                if (coverState instanceof ExpandableEnvironment) {
                    ExpandableEnvironment expandableEnvironment = (ExpandableEnvironment) coverState;
                    Preconditions4.checkNotNull(expandableEnvironment);
                    expandableEnvironment.addOffsetListener(this.visibilityListener);
                }
                // These subscribers handle orientation changes (ignored), voting state and
                // playback start (auto-dismiss).
                subscribeEvents(new VideoPlayerEventSubscriber[]{new NoOpEventSubscriber(), new VoteStateSubscriber(this), new AutoDismissSubscriber(this)});
                this.lithoView.setVisibility(View.VISIBLE);
                return;
            }
            // Voting info without either tree 47 or the voters tree hides the overlay.
            this.lithoView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs before setupPlugin, which requires the lithoView set here.
     */
    @Override
    public void setupViews(View view) {
        this.lithoView = (LithoView) ViewFinder2.findViewById(view, 2131305091);
    }

    /**
     * Handles the viewer's vote or vote removal; isNoneVote true means the vote is being taken
     * back.
     */
    @Override
    public final void onVoteChanged(final String id, int i, final GQLTypeModelWTreeShape1S0000000 auditionModel, boolean isNoneVote) {
        ((TalentShowVoteManager) ServiceLocator.getService(0, 9518, this.injector)).sendVoteMutation(id, i, auditionModel, isNoneVote, "CHANNEL_PLAYER");
        // The listener is told whether this action removed a vote.
        ValueHolder valueHolder = this.voteStateHolder;
        if (valueHolder != null) {
            Boolean value = isNoneVote;
            VoteStateListener listener = valueHolder.listener;
            if (listener != null) {
                listener.onChanged(value);
            }
        }
        // The sound plays only for an actual vote and only when the gatekeeper is on.
        if (((GatekeeperStore) ServiceLocator.getService(1, 41425, this.injector)).getBoolean(284155036503747L) && !isNoneVote) {
            ((CountdownPresenter) ServiceLocator.getService(4, 33347, this.injector)).playSound("talent_show_vote_sound");
        }
        // A StoryUpdateEvent is published only when the current story has an attached story.
        GraphQLStory story = FeedUnitExtractor.getStory(super.richVideoPlayerParams);
        if (story != null && story.getAttachedStory() != null) {
            ((ActionEventBus) ServiceLocator.getService(2, 9139, this.injector)).publish(new StoryUpdateEvent());
        }
        // The old timer is cancelled before a new one is scheduled, so the dismiss countdown
        // starts again from the latest vote.
        ScheduledFuture scheduledFuture = this.autoDismissFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
        }
        scheduleAutoDismiss(this);
    }

    /**
     * Turns text with inline style ranges into a SpannableString with one StyleSpan per range; the
     * text itself must be non-null.
     */
    private static SpannableString buildStyledText(GraphQLTextWithEntities graphQLTextWithEntities) {
        String text = graphQLTextWithEntities.getText();
        Preconditions4.checkNotNull(text);
        SpannableString spannableString = new SpannableString(text);
        Iterator it = graphQLTextWithEntities.getRanges().iterator();
        while (it.hasNext()) {
            GQLTypeModelWTreeShape1S0000000 inlineStyleRange = (GQLTypeModelWTreeShape1S0000000) it.next();
            try {
                // Range bounds from ints 175 and 127 are in code points and are converted to
                // UTF-16 char positions for setSpan. For example, in text that starts with one
                // emoji, code point 1 is char index 2, because the emoji takes two chars.
                UTF16Range charRangeFromCodePoints = CodePointRanges.toCharRangeFromCodePoints(text, new CodePointRange(inlineStyleRange.getInt(175), inlineStyleRange.getInt(127)));
                // Text inserted at either edge does not
                // take on the style.
                spannableString.setSpan(new StyleSpan(InlineStyleMapper.getSpanFlagForStyle(inlineStyleRange.getInlineStyle())), charRangeFromCodePoints.start, charRangeFromCodePoints.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (RangeNotFoundException e) {
                // A range that cannot be mapped is logged and skipped, and later ranges are still
                // applied.
                Logger2.e(TAG, e.getMessage(), e);
            }
        }
        return spannableString;
    }

    /**
     * Enabled only when the gate is on and the video's aspect ratio is at least the configured
     * minimum, which defaults to 1.7.
     */
    private boolean isAutoDismissEnabled() {
        if (((GatekeeperStore) ServiceLocator.getService(1, 41425, this.injector)).getBoolean(2306127164250001090L)) {
            // Example: 16:9 gives about 1.78, which passes the default 1.7, while 4:3 (about 1.33)
            // and square video (1.0) do not.
            double ratio = super.richVideoPlayerParams.aspectRatio;
            return ratio >= ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.injector)).getDouble(1128579966501039L, 1.7d);
        }
        return false;
    }

    /**
     * Called on playback start by AutoDismissSubscriber and after each vote by onVoteChanged; it
     * does nothing when auto-dismiss is disabled or voting is closed.
     */
    public static void scheduleAutoDismiss(VotingPlugin votingPlugin) {
        if (!votingPlugin.isAutoDismissEnabled() || votingPlugin.votingClosed) {
            return;
        }
        // The delay is a configured number of milliseconds, 3000 by default. The new future
        // replaces autoDismissFuture without cancelling the old one, so callers cancel first when
        // needed, as onVoteChanged does.
        votingPlugin.autoDismissFuture = ((ScheduledExecutorService) ServiceLocator.getService(3, 33961, votingPlugin.injector)).schedule(new VotingPluginDismissTask(votingPlugin), ((GatekeeperStore) ServiceLocator.getService(1, 41425, votingPlugin.injector)).getInt(565630013146417L, 3000), TimeUnit.MILLISECONDS);
    }
}
