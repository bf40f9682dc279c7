/*
 * Video plugin that shows an end-screen view for a live broadcast after a prompt has been
 * requested. onParamsUpdated reads the media from the player params, activates the state
 * controller while the broadcast is LIVE and resets it otherwise. onPromptRequested sets
 * promptShown and posts the video id on the event bus. The end screen is made visible either in
 * onParamsUpdated, once the broadcast has stopped, or in SuicidePreventionLiveStatusHandler when
 * playback finishes. onReset clears the flag, hides the view and resets the controller.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;

public final class SuicidePreventionEndScreenPlugin extends VideoPlugin2 implements SuicidePreventionPromptListener, CallerContextable {
   public SuicidePreventionStateController stateController;
   public GraphQLMedia media;
   public View endScreenView;
   public String videoId;
   /**
    * Set only by onPromptRequested and cleared by onReset; every path that shows the end screen
    * requires it.
    */
   public boolean promptShown = false;
   public SuicidePreventionClickHandler clickHandler;

   public SuicidePreventionEndScreenPlugin(Context context) {
      this(context, null, 0);
   }

   private SuicidePreventionEndScreenPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      ServiceLocator sl = ServiceLocator.get(this.getContext());
      this.stateController = new SuicidePreventionStateController(sl);
      this.clickHandler = new SuicidePreventionClickHandler();
      // The handler holds this plugin and reads media, promptShown, attached and endScreenView
      // from it.
      this.subscribeEvents(new VideoPlayerEventSubscriber[]{new SuicidePreventionLiveStatusHandler(this)});
   }

   public final boolean isPluginEnabled() {
      return true;
   }

   public final boolean isEligible(RichVideoPlayerParams params) {
      return true;
   }

   public void setupPlugin(RichVideoPlayerParams params) {
   }

   @Override
   public final void onParamsUpdated(RichVideoPlayerParams params, boolean paramsChanged) {
      super.onParamsUpdated(params, paramsChanged);
      // Any one of the three conditions triggers the refresh; otherwise only the superclass update
      // runs.
      if (paramsChanged || FeedUnitExtractor.isEligible(params) || FeedUnitExtractor.isVideoStory(params)) {
         // Hidden first, so a new video starts without the previous end screen; the view is
         // touched only while attached.
         if (super.attached) {
            this.endScreenView.setVisibility(View.GONE);
         }

         this.media = FeedUnitExtractor.extractMedia(params);
         // With no media, videoId, the view and the state controller all keep their earlier
         // values.
         if (this.media == null) {
            return;
         }

         this.videoId = params.getStoryId();
         // Shows the view only for a live broadcast whose status is LIVE_STOPPED, SEAL_STARTED or
         // VOD_READY, and only after a prompt while attached.
         if (this.promptShown && this.media.isLiveBroadcast() && (this.media.getBroadcastStatus() == GraphQLVideoBroadcastStatus.LIVE_STOPPED || this.media.getBroadcastStatus() == GraphQLVideoBroadcastStatus.SEAL_STARTED || this.media.getBroadcastStatus() == GraphQLVideoBroadcastStatus.VOD_READY) && this.promptShown && super.attached) {
            this.endScreenView.setVisibility(View.VISIBLE);
         }

         // For LIVE, the controller is activated with this plugin and the current video id; any
         // other status, VOD_READY for example, resets it.
         if (this.media.getBroadcastStatus() == GraphQLVideoBroadcastStatus.LIVE) {
            this.stateController.activate(this, this.videoId);
         } else {
            this.stateController.reset();
         }
      }

   }

   @Override
   public String getLogContextTag() {
      return "SuicidePreventionEndScreenPlugin";
   }

   @Override
   public final void onReset() {
      super.onReset();
      // Clearing the flag keeps a later video from showing the end screen without a new prompt.
      this.promptShown = false;
      if (super.attached) {
         this.endScreenView.setVisibility(View.GONE);
      }

      this.stateController.reset();
   }

   @Override
   public final void onPromptRequested() {
      this.promptShown = true;
      // VideoBroadcastEndScreenSubscriber stores this id as lastLoggedVideoId.
      this.eventBus.post(new SuicidePreventionVideoIdEvent(this.videoId));
   }

   public int getLayoutToInflate() {
      return 2132216146;
   }

   public void setupViews(View root) {
      this.endScreenView = ViewFinder2.find(root, 2131304955);
      // The close button is wired only if videoId is already known. If setupViews runs before
      // onParamsUpdated sets it, the button gets no listener here.
      if (this.videoId != null) {
         CloseButton closeButton = (CloseButton) ViewFinder2.find(this.endScreenView, 2131304947);
         SuicidePreventionClickHandler clickHandler = this.clickHandler;
         String videoId = this.videoId;
         // The handler receives this template and the current video id as its objectId before it
         // becomes the button's click listener.
         clickHandler.urlTemplate = "/compassionresource/?resource=SUICIDE_PREVENTION_FRIEND&objectId=%s";
         clickHandler.objectId = videoId;
         closeButton.setOnClickListener(this.clickHandler);
      }

   }
}
