/*
 * Fills and shows a sponsor overlay (actor name, sponsor line, profile image, info button) for the
 * ad in a non-live commercial break. The constructor resolves helper services, hooks a
 * NonLiveOverlayHideSubscriber into the player's event bus and binds the child views. On each
 * params update, onParamsUpdated looks up the break state by media id and stores it in
 * mAdBreakStateMachine. If ad policy allows, it sets up the overflow menu and calls
 * setContextStoryContent, which reads that stored state. onReset hides the container and clears
 * the state, so only a later qualifying params update can show it again.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.LithoView;

import java.util.concurrent.ExecutorService;

/* Plugin that holds the context story overlay for ad breaks. */
public final class AdBreakContextStoryOverlayPlugin extends BasePlugin implements CallerContextable {
	public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.plugins.AdBreakContextStoryOverlayPlugin";
	/**
	 * Caller context sent with the profile image request in setContextStoryContent.
	 */
	private static final CallerContext callerContext = CallerContext.A05(AdBreakContextStoryOverlayPlugin.class);
	public ScopeSnapshot serviceRegistry;
	/**
	 * Non-null only between a successful lookup in onParamsUpdated and the next onReset;
	 * setContextStoryContent does nothing while it is null.
	 */
	public AdBreakStateMachine2 mAdBreakStateMachine;
	public BaseDialog2 dialog;
	/**
	 * Made visible only by setContextStoryContent, and only when a profile image URI exists;
	 * hidden again by onReset.
	 */
	public View mNonLiveAdBreakContextStoryOverlayContainer;
	public final DraweeImageView mAdBreakActorImage;
	public final TextView mActorNameText;
	public final TextView mActorSponsorText;
	public final DrawableImageView mInfoCardButton;
	public FeedProps mHostVideoStoryProps;
	private final OverflowMenuPlugin overflowMenuPlugin;
	public AdBreakContextHelper adBreakHelper;
	public GraphServiceClient sponsorHelper;
	public ComponentBuildContext componentContext;
	public LithoView lithoView;
	public ExecutorService executorService;

	public AdBreakContextStoryOverlayPlugin(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
		ServiceLocator serviceLocator = ServiceLocator.get(getContext());
		// The scope handed to every ServiceLocator.resolve call in this class.
		this.serviceRegistry = new ScopeSnapshot(5, serviceLocator);
		this.adBreakHelper = new AdBreakContextHelper(serviceLocator);
		this.sponsorHelper = GraphServiceClient.getInstance(serviceLocator);
		this.executorService = ExecutorProvider.getBackgroundExecutor(serviceLocator);

		addSubscribers(new NonLiveOverlayHideSubscriber(this));
		this.setContentView(2132279846);
		// These lookups read views from the layout set on the line above, so they must stay after
		// setContentView.
		this.mNonLiveAdBreakContextStoryOverlayContainer = getView(R.id.non_live_ad_break_context_story_overlay_container);
		this.mActorNameText = (TextView) getView(R.id.overlay_actor_name_text);
		this.mActorSponsorText = (TextView) getView(R.id.overlay_actor_sponsored_text);
		this.mAdBreakActorImage = (DraweeImageView) getView(R.id.overlay_actor_image);
		this.overflowMenuPlugin = (OverflowMenuPlugin) getView(R.id.richvideoplayer_overflow_menu_plugin);
		this.mInfoCardButton = (DrawableImageView) getView(R.id.info_card_button);
	}

	/** Puts a bus subscriber on the player's events: it gets each event of its class the player posts. */
	private void addSubscribers(final EventSubscriberBase subscriber) {
		subscribeEvents(new VideoPlayerEventSubscriber() {
			@Override
			public Class getEventClass() {
				// The bus matches events on this class, so the wrapped subscriber receives only
				// its own event type.
				return subscriber.getEventClass();
			}

			@Override
			public void handle(Event event) {
				subscriber.onEvent(event);
			}
		});
	}

	@Override
	public final void onReset() {
		super.onReset();
		// Hiding here matters because onParamsUpdated never hides the container, even when new
		// params don't qualify.
		this.mNonLiveAdBreakContextStoryOverlayContainer.setVisibility(View.GONE);
		this.mAdBreakStateMachine = null;
	}

	// Looks up the ad break state for the video and shows the overlay when the ad qualifies for it
	@Override
	public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
		RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
		if (richVideoPlayer != null && richVideoPlayer.getVideoId() != null) {
			GraphQLMedia videoMedia = FeedUnitExtractor.extractMedia(richVideoPlayerParams);
			if (videoMedia != null) {
				String mediaId = videoMedia.getId();
				if (mediaId != null) {
					// The lookup uses the media id, not the player's video id. With no media or
					// id, the field keeps its previous value until onReset clears it.
					this.mAdBreakStateMachine = ((CommercialBreakInfoTracker) ServiceLocator.resolve(2, 33050, this.serviceRegistry)).getBreakState(mediaId);
				}
			}

			if (this.mAdBreakStateMachine != null) {
				// Continues when either the placement check or the CTA experiment check passes.
				// When both fail it returns, leaving the overlay as the previous call left it.
				if (!((VideoAdPolicy) ServiceLocator.resolve(0, 33034, this.serviceRegistry)).shouldShowPlacementAd(this.mAdBreakStateMachine.adBreakStoryProps, this.mAdBreakStateMachine.getPlacement(), false) && !((VideoAdPolicy) ServiceLocator.resolve(0, 33034, this.serviceRegistry)).isAdCtaExperimentEnabled(this.mAdBreakStateMachine.adBreakStoryProps, false)) {
					return;
				}
				// The overflow menu is set up only in a fullscreen environment with a playback
				// controller; the overlay content is filled in either way.
				if (this.pluginContainer instanceof FullscreenPluginEnvironment && this.playbackController != null) {
					this.overflowMenuPlugin.setEnvironment((FullscreenPluginEnvironment) this.pluginContainer);
					this.overflowMenuPlugin.loadPlugin(this.playbackController, this.richVideoPlayer, richVideoPlayerParams);
				}

				if (((AdGatekeeper) ServiceLocator.resolve(3, 49426, this.serviceRegistry)).useChevronInfoIcon()) {
					this.mInfoCardButton.setImageResource(2131234441);
				}

				setContextStoryContent();

				// addRule changes the existing params object, and setLayoutParams hands it back so
				// the container is laid out again against the top.
				if (((AdGatekeeper) ServiceLocator.resolve(3, 49426, this.serviceRegistry)).alignOverlayToTop()) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mNonLiveAdBreakContextStoryOverlayContainer.getLayoutParams();
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					this.mNonLiveAdBreakContextStoryOverlayContainer.setLayoutParams(layoutParams);
				}
			}
		}
	}

	@Override
	public String getLogContextTag() {
		return "AdBreakContextStoryOverlayPlugin";
	}

	/**
	 * Needs a stored break state whose feed unit it treats as a GraphQLStory. Text and click
	 * listeners are always updated then. The container and info button are made visible only when
	 * the actor has a display name and a profile image URI; otherwise their visibility stays as it
	 * was.
	 */
	public void setContextStoryContent() {
		if (this.mAdBreakStateMachine != null) {
			FeedProps feedProps = this.mAdBreakStateMachine.adBreakStoryProps;
			if (feedProps != null && feedProps.feedUnit != null) {
				TextPaint textPaint = new TextPaint(1); // Paint.ANTI_ALIAS_FLAG
				// Text is ellipsized to 60% of the screen width, truncated to whole pixels: 1080
				// px wide gives 648 px.
				int width = (int) (((double) getResources().getDisplayMetrics().widthPixels) * 0.6d);
				CharSequence revampedSponsorText = ((NewsfeedStoryHeaderBuilder) ServiceLocator.resolve(1, 9607, this.serviceRegistry)).buildEllipsizedText(((GraphQLStory) feedProps.feedUnit).getTitle(), textPaint, width);
				GraphQLActor actor = AudienceValidator.getActor((GraphQLStory) feedProps.feedUnit);
				this.mActorNameText.setText(actor == null ? null : actor.getDisplayName());
				// Without sponsorship data the line shows a fixed string resource, and the click
				// listener is set to null, clearing any listener from an earlier story. With data
				// it shows the ellipsized title and opens WatchAndMoreClickListener.
				this.mActorSponsorText.setText(!((VideoAdPolicy) ServiceLocator.resolve(0, 33034, this.serviceRegistry)).hasSponsorshipData(feedProps) ? getResources().getString(2131827068) : revampedSponsorText);
				this.mActorSponsorText.setOnClickListener(((VideoAdPolicy) ServiceLocator.resolve(0, 33034, this.serviceRegistry)).hasSponsorshipData(feedProps) ? new WatchAndMoreClickListener(this, feedProps) : null);
				if (actor != null && actor.getDisplayName() != null) {
					Uri profileUri = ActorConverter2.getProfileImageUri(actor);
					if (profileUri != null) {
						this.mAdBreakActorImage.setImageURI(profileUri, callerContext);
						this.mAdBreakActorImage.getHierarchy().applyOptions(ImageSizeOptions.defaults());
						this.mNonLiveAdBreakContextStoryOverlayContainer.setVisibility(View.VISIBLE);
						this.mInfoCardButton.setVisibility(View.VISIBLE);
						this.mInfoCardButton.setOnClickListener(new WatchAndMoreClickListener(this, feedProps));
					}
				}
			}
		}
	}
}
