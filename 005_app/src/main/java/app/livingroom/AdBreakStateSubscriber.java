/*
 * Restyles and animates the ad-break overlay views held by AdBreakControlsPlugin each time an
 * AdFetchSnapshot arrives. onEvent returns early for NONLIVE break types, a missing player or a
 * pre-roll break. Otherwise it resizes the square frame and the label views for the plugin's label
 * size, sets the title from the current and next state, and then shows, hides or animates the
 * overlay according to the current state's ordinal. All the state it reads or replaces lives on
 * the plugin: view references, visible ratio, label size and the fade and label countdown timers.
 */
package app.livingroom;

import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;

public final class AdBreakStateSubscriber extends BaseEventSubscriber {
  /**
   * Plugin whose views, settings and timers every step of onEvent reads and changes.
   */
  public final AdBreakControlsPlugin mPlugin;

  public AdBreakStateSubscriber(final AdBreakControlsPlugin plugin) {
    mPlugin = plugin;
  }

  @Override
  public final Class getEventClass() {
    // onEvent casts every incoming event to this class without checking.
    return AdFetchSnapshot.class;
  }

  @Override
  public final void onEvent(final PlayerEvent event) {
    final AdFetchSnapshot evt = (AdFetchSnapshot) event;
    // NONLIVE breaks and a missing player end handling here, and the check just below also drops
    // pre-roll breaks, so the rest of the method only sees other placements.
    if (mPlugin.adBreakType == AdBreakType.NONLIVE || mPlugin.richVideoPlayer == null) {
      return;
    }

    AdBreakStateMachine breakState = mPlugin.adBreak;
    if (breakState != null && breakState.getPlacement() == GraphQLInstreamPlacement.PRE_ROLL) {
      return;
    }

    // The boolean result is discarded, so only the call's side effects matter; it runs before any
    // plugin view is read.
    mPlugin.isViewReady();

    // Update the size
    if (mPlugin.forceSquareView != null && mPlugin.richVideoPlayer != null) {
      final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);

      // When less than the whole player is visible and the player is not inline, the frame is
      // top-aligned and forced square; otherwise it is centered and measured normally. For
      // example, visibleRatio 0.6 on a non-inline player gives TOP gravity and a square frame.
      if (mPlugin.visibleRatio < 1.0 && mPlugin.richVideoPlayer.getPlayerType() != PlayerType.INLINE_PLAYER) {
        params.gravity = Gravity.TOP;
        mPlugin.forceSquareView.setLayoutParams(params);
        mPlugin.forceSquareView.setForceSquare(true);
      } else {
        params.gravity = Gravity.CENTER;
        mPlugin.forceSquareView.setLayoutParams(params);
        mPlugin.forceSquareView.setForceSquare(false);
      }
    }

    if (mPlugin.imageView != null &&
        mPlugin.titleView != null &&
        mPlugin.subtitleView != null &&
        mPlugin.labelView != null) {
      final float density = mPlugin.getResources().getDisplayMetrics().density;
      // Label size ordinal 1 selects a 33 dp image with the large text dimensions, and any other
      // ordinal a 66 dp image with the default ones. At density 3.0 that is 99 px against 198 px.
      final int placement = mPlugin.labelSize.ordinal();
      if (placement == 1) {
        final ViewGroup.LayoutParams layoutParams = mPlugin.imageView.getLayoutParams();
        // The layout params are changed in place without setLayoutParams, so the requestLayout
        // call below is what applies the new size.
        layoutParams.height = (int) (33 * density);
        mPlugin.imageView.getLayoutParams().width = (int) (33 * density);
        mPlugin.imageView.requestLayout();
        // The pixel dimension divided by density gives the number passed as sp. For example, 42 px
        // at density 3.0 becomes 14.
        mPlugin.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPlugin.getResources().getDimensionPixelSize(R.dimen.ads_label_large_text_size) / density);
        mPlugin.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPlugin.getResources().getDimensionPixelSize(R.dimen.ads_label_large_detail_text_size) / density);
        mPlugin.labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPlugin.getResources().getDimensionPixelSize(R.dimen.ads_label_large_ads_text_size) / density);
      } else {
        final ViewGroup.LayoutParams layoutParams = mPlugin.imageView.getLayoutParams();
        layoutParams.height = (int) (66 * density);
        mPlugin.imageView.getLayoutParams().width = (int) (66 * density);
        mPlugin.imageView.requestLayout();
        mPlugin.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPlugin.getResources().getDimensionPixelSize(R.dimen.ads_label_default_text_size) / density);
        mPlugin.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPlugin.getResources().getDimensionPixelSize(R.dimen.ads_label_default_detail_text_size) / density);
        mPlugin.labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPlugin.getResources().getDimensionPixelSize(R.dimen.ads_label_ads_text_size) / density);
      }
    }

    // fetchCallback is used as the current state and errorCallback as the next state in both
    // switches below.
    final AdBreakState state = evt.fetchCallback;
    final AdBreakState nextState = evt.errorCallback;

    if (mPlugin.titleView != null) {
      // Cases are AdBreakState ordinals
      switch (state.ordinal()) {
        case 1:
        case 3:
          // For ordinals 1 and 3, a next state of none, TRANSITION or WAIT_FOR_FETCHING_AD_BREAK
          // shows the warm-up text, and any other next state shows the will-show-ad text. Ordinal
          // 4 shows the post-roll text, and other ordinals leave the title unchanged.
          if (AdBreakState.isAdBreakNone(nextState) || nextState == AdBreakState.TRANSITION ||
              nextState == AdBreakState.WAIT_FOR_FETCHING_AD_BREAK) {
            mPlugin.titleView.setText(mPlugin.getResources().getString(R.string.ads_label_seekback_warm_up));
          } else {
            mPlugin.titleView.setText(mPlugin.getResources().getString(R.string.ads_label_ad_break_will_show_ad));
          }
          break;

        case 4:
          mPlugin.titleView.setText(mPlugin.getResources().getString(R.string.ads_label_post_rolling));
          break;

        default:
          break;
      }
    }

    // This second switch on the same current state controls visibility, timers and animation.
    // Ordinals without a case leave the views as they are.
    switch (evt.fetchCallback.ordinal()) {
      case 0:
      case 2:
        // For ordinals 0 and 2, animations stop, the label is hidden, both countdowns are
        // cancelled and the layout is reset, so neither timer keeps running once the overlay is
        // cleared.
        AdBreakControlsPlugin.cancelAnimations(mPlugin);

        // Hide the label
        if (mPlugin.isViewReady() && mPlugin.labelView != null) {
          mPlugin.labelView.setVisibility(View.GONE);
        }

        if (mPlugin.labelCountdown != null) {
          mPlugin.labelCountdown.cancel();
        }

        if (mPlugin.fadeCountdown != null) {
          mPlugin.fadeCountdown.cancel();
        }

        AdBreakControlsPlugin.resetLayout(mPlugin);
        break;
      case 1:
        // In landscape, the container takes the content view's measured size so the overlay
        // matches the video area. Measured sizes read as zero until that view has been measured.
        if (mPlugin.containerView != null && mPlugin.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
          final View contentView = ((RichVideoPlayerPlugin)mPlugin).pluginContainer.findViewById(
              R.id.richvideoplayer_content_view);

          final ViewGroup.LayoutParams layoutParams = mPlugin.containerView.getLayoutParams();
          layoutParams.height = contentView.getMeasuredHeight();
          layoutParams.width = contentView.getMeasuredWidth();
          mPlugin.containerView.setLayoutParams(layoutParams);
        }

        // Lower the container for unfinished mid-roll breaks
        if (breakState != null && breakState.getPlacement() == GraphQLInstreamPlacement.MID_ROLL &&
            !breakState.isCompleted() &&
            ((AdBreakViewAnimator) ServiceLocator.getInstance(1, 27528, mPlugin.injectionProvider)).isOptInEnabled() &&
            null != mPlugin.containerView) {
          // Pre-roll breaks already returned at the top of onEvent, so this lowers the container
          // only for mid-roll breaks that are not completed while the animator's opt-in flag is
          // on.
          AdBreakViewAnimator.lowerZ(mPlugin.containerView);
        }

        // Display the main view container
        if (mPlugin.isViewReady() && mPlugin.containerView != null) {
          mPlugin.containerView.setVisibility(View.VISIBLE);
        }

        if (mPlugin.isViewReady() && mPlugin.labelView != null) {
          mPlugin.labelView.setVisibility(View.GONE);
        }

        // Clearing the translations moves the image, subtitle and title back to their laid-out
        // positions, undoing the 50 px upward shift that ordinal 4 applies.
        AdBreakControlsPlugin.resetTranslation(mPlugin.imageView);
        AdBreakControlsPlugin.resetTranslation(mPlugin.subtitleView);
        AdBreakControlsPlugin.resetTranslation(mPlugin.titleView);

        // Any running fade countdown is cancelled before a new 1500 ms one takes its place, so
        // replacing the field never leaves an earlier timer running.
        if (evt.fetchState.shouldAnimate) {
          if (mPlugin.fadeCountdown != null) {
            mPlugin.fadeCountdown.cancel();
          }
          mPlugin.fadeCountdown = new FadeCountdown(mPlugin, 1500L);
          mPlugin.fadeCountdown.start();
        }
        break;
      case 3:
        // Display the main view container
        if (mPlugin.isViewReady() && mPlugin.containerView != null) {
          mPlugin.containerView.setVisibility(View.VISIBLE);
        }

        if (mPlugin.isViewReady() && mPlugin.labelView != null) {
          mPlugin.labelView.setVisibility(View.GONE);
        }

        // Start the loading footer
        if (mPlugin.isViewReady() && mPlugin.loadingFooter != null) {
          // The footer's translation is reset once loading has started, so it appears at its
          // laid-out position.
          mPlugin.loadingFooter.startLoading();

          AdBreakControlsPlugin.resetTranslation(mPlugin.loadingFooter);
        }

        break;
      case 4: {
        // Runs only when visibleRatio is above 1.0. It sets the image to 52.8 dp per side and
        // gives the label the mini text size. At density 2.0 the side is (int) 105.6 = 105 px, and
        // the width is copied from the height so the image stays square.
        if (mPlugin.imageView != null &&
            mPlugin.labelView != null &&
            !(mPlugin.visibleRatio <= 1.0)) {
          final float density = mPlugin.getResources().getDisplayMetrics().density;
          final ViewGroup.LayoutParams layoutParams = mPlugin.imageView.getLayoutParams();
          // 33dp scaled by 1.6
          layoutParams.height = (int) (density * 52.800000000000004);
          mPlugin.imageView.getLayoutParams().width = layoutParams.height;
          mPlugin.imageView.requestLayout();
          mPlugin.labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPlugin.getResources().getDimensionPixelSize(R.dimen.ads_label_ads_text_size_mini) / density);
        }

        // The break's start time is passed to the new LabelCountdown created below.
        final long fireTime = mPlugin.adBreak.startTime;

        // Display the main view container
        if (mPlugin.isViewReady() && mPlugin.containerView != null) {
          mPlugin.containerView.setVisibility(View.VISIBLE);
        }

        // Reset translation status
        AdBreakControlsPlugin.resetLayout(mPlugin);
        AdBreakControlsPlugin.resetTranslation(mPlugin.imageView);
        AdBreakControlsPlugin.resetTranslation(mPlugin.subtitleView);
        AdBreakControlsPlugin.resetTranslation(mPlugin.titleView);
        // After the reset, the image, subtitle and title slide 50 px upward over 500 ms.
        // translationY is measured in pixels, so the distance does not scale with density.
        mPlugin.imageView.animate().translationY(-50.0F).setDuration(500L);
        mPlugin.subtitleView.animate().translationY(-50.0F).setDuration(500L);
        mPlugin.titleView.animate().translationY(-50.0F).setDuration(500L);

        if (mPlugin.isViewReady() && mPlugin.labelView != null) {
          mPlugin.labelView.setVisibility(View.VISIBLE);
        }


        if (mPlugin.isViewReady()) {
          // Create a new countdown and load it
          if (mPlugin.labelCountdown != null) {
            mPlugin.labelCountdown.cancel();
          }

          // The previous label countdown was cancelled first, so only one label timer runs. The
          // label then fades in from alpha 0 to 1 over 500 ms.
          mPlugin.labelCountdown = new LabelCountdown(mPlugin, fireTime);
          mPlugin.labelCountdown.start();
          if (mPlugin.labelView != null) {
            mPlugin.labelView.setAlpha(0);
            mPlugin.labelView.animate().alpha(1).setDuration(500L);
          }
        }
      }
      break;
      case 8:
        // Ordinal 8 only stops animations and leaves visibility and timers untouched.
        AdBreakControlsPlugin.cancelAnimations(mPlugin);
        break;
      default:
        break;
    }
  }
}
