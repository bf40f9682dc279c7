/*
 * Reacts to AdFetchSnapshot events for the opt-in plugin, but only when its break state exists and
 * is a pre-roll and the snapshot's two states differ. A move to TRANSITION from
 * PRE_ROLL_WAIT_FOR_FETCHING_ADS fills the overlay's image and title, builds the countdown
 * animator, fades the overlay in and binds both buttons. A move to AD_BREAK_NONE or AD_BREAK fades
 * the skip container out, or hides the overlay at once when that container is not showing.
 */
package app.livingroom;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;

/**
 * Bus subscriber that reacts to AdFetchSnapshot state transitions for the
 * pre-roll opt-in buffer plugin. Manages the overlay visibility, countdown
 * animation, and button callbacks.
 */
public final class PreRollStateSubscriber extends VideoPlayerEventSubscriber {

  public final OptInPreRollPlugin owner;

  public PreRollStateSubscriber(OptInPreRollPlugin owner) {
    this.owner = owner;
  }

  @Override
  public Class getEventClass() {
    return AdFetchSnapshot.class;
  }

  @Override
  public void onEvent(Event event) {
    AdFetchSnapshot snapshot = (AdFetchSnapshot) event;

    OptInPreRollPlugin plugin = owner;
    AdBreakStateMachine2 break_ = plugin.adBreakState;

    if (break_ == null || break_.getPlacement() != GraphQLInstreamPlacement.PRE_ROLL) {
      return;
    }

    // When errorCallback and fetchCallback are equal there is no transition, so the event is
    // ignored.
    if (snapshot.errorCallback == snapshot.fetchCallback) {
      return;
    }

    AdBreakState newState = snapshot.fetchCallback;

    // TRANSITION after PRE_ROLL_WAIT_FOR_FETCHING_ADS: show opt-in overlay
    if (newState == AdBreakState.TRANSITION
        && snapshot.errorCallback == AdBreakState.PRE_ROLL_WAIT_FOR_FETCHING_ADS) {
      OptInPreRollPlugin overlay = plugin;
      overlay.resetState();

      // resetState has already run, but if any view is missing, as before setupViews, the overlay
      // is not shown.
      if (overlay.overlayView == null ||
          overlay.imageView == null ||
          overlay.titleView == null ||
          overlay.continueButton == null ||
          overlay.skipButton == null ||
          overlay.progressBar == null ||
          overlay.contentContainer == null) {
        return;
      }

      // Load image
      Uri imageUri = overlay.imageUri;
      // Without a picture URI the bundled default avatar is used; nothing is set if that drawable
      // cannot be resolved.
      if (imageUri != null) {
        overlay.imageView.setImageURI(imageUri, OptInPreRollPlugin.CALLER_CONTEXT);
      } else {
        Resources res = overlay.resources;
        Drawable defaultAvatar = DrawableResolver2.getDrawable(res, 2132150568, null);
        if (defaultAvatar != null) {
          overlay.imageView.setImageDrawable(defaultAvatar);
        }
      }

      // Set title text
      if (overlay.actorName != null) {
        TitleTextProvider textProvider = new TitleTextProvider(overlay);
        CharSequence title = TextResolver.resolve(textProvider, new String[0]);
        overlay.titleView.setText(title);
      } else {
        overlay.titleView.setText(overlay.resources.getString(2131828525));
      }

      // Reset animation state
      overlay.animationCancelled = false;

      // Compute progress tick interval
      AdGatekeeper config = (AdGatekeeper) ServiceLocator.getService(0, 49426, overlay.serviceScope);
      long durationMs = config.getDurationMs();
      // Each tick is one hundredth of the configured duration: 5000 ms gives 50 ms, while 30 ms
      // rounds to 0 and falls back to 60.
      double tickInterval = (double) durationMs / 100.0;
      overlay.progressIntervalMs = (int) Math.round(tickInterval);
      if (overlay.progressIntervalMs <= 0) {
        overlay.progressIntervalMs = 60;
      }

      // Create progress bar animator
      int[] progressValues = new int[]{0, 100};
      // The animator moves the bar from 0 to 100 linearly over the full duration. Its listener
      // flags a cancellation and hides the overlay when the animation ends.
      overlay.progressAnimator =
          ObjectAnimator.ofInt(overlay.progressBar, "progress", progressValues);
      AdGatekeeper config2 =
          (AdGatekeeper) ServiceLocator.getService(0, 49426, overlay.serviceScope);
      overlay.progressAnimator.setDuration(config2.getDurationMs());
      overlay.progressAnimator.setInterpolator(new LinearInterpolator());
      overlay.progressAnimator.addListener(new ProgressAnimatorListener(overlay));

      // Show and animate overlay
      overlay.overlayView.setVisibility(View.VISIBLE);
      // Starting at alpha 0 makes the overlay fade in from transparent. When the fade ends,
      // FadeInEndListener starts the progress animator if the break is playing, and then runs the
      // first tick.
      overlay.overlayView.setAlpha(0.0F);
      Interpolator curve = AnimationCurve.FADE_IN.value;
      int fadeDuration = AnimationDurations.durationFor(VisibilityState2.ENTER);
      FadeInEndListener fadeInListener = new FadeInEndListener(overlay);

      overlay.overlayView.animate()
          .alpha(1.0F)
          .setDuration(fadeDuration)
          .setInterpolator(curve)
          .setListener(fadeInListener)
          .start();

      // Bind button listeners
      overlay.continueButton.setOnClickListener(new ContinueClickListener(overlay));
      overlay.skipButton.setOnClickListener(new SkipClickListener(overlay));
      return;
    }

    // AD_BREAK_NONE or AD_BREAK: fade out skip container
    if (newState == AdBreakState.AD_BREAK_NONE || newState == AdBreakState.AD_BREAK) {
      OptInPreRollPlugin fade = plugin;
      if (fade.overlayView == null) {
        return;
      }

      View skipCont = fade.skipContainer;
      // The fade runs only when the skip container is visible with alpha above 0.
      // FadeOutEndListener then hides both the container and the overlay, so after the early
      // return the overlay is left to that listener.
      if (skipCont != null && skipCont.getVisibility() == View.VISIBLE &&
          owner.skipContainer.getAlpha() > 0.0F) {
        owner.skipContainer.setAlpha(1.0F);
        owner.skipContainer.animate()
            .alpha(0.0F)
            .setDuration(AnimationDurations.durationFor(VisibilityState2.EXIT))
            .setInterpolator(AnimationCurve.FADE_OUT.value)
            .setListener(new FadeOutEndListener(this))
            .start();
        return;
      }

      // Reached when the skip container is absent or not showing, so the overlay is hidden without
      // animation.
      fade.overlayView.setVisibility(View.GONE);
    }
  }
}
