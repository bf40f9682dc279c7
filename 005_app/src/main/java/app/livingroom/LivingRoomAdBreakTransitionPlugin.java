/*
 * Fills and shows a pre-roll ad-break transition overlay made of the video's image, the first
 * actor's avatar and name, and a pre-roll label. onParamsUpdated looks up the break state for the
 * new params and, for eligible pre-roll videos, stores the media, the first actor and, for inline
 * players, the label size. The static helpers updateViews, updateFrameLayout and updateTextSizes
 * read those fields to fill, position and size the views that setupViews binds. onHide hides the
 * container, and shouldShow accepts any params.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

/**
 * A plugin which shows a transition screen for pre-roll ad breaks.
 *
 * Elements:
 *  - Background Image
 *  - Actor Picture
 *  - Actor Title
 *  - Ad Label
 */
public final class LivingRoomAdBreakTransitionPlugin extends ViewPlugin {
  public View container;

  public TextView titleView;

  public ComposerIconView imageView;

  public ComposerIconView avatarView;

  public GraphQLActor actor;

  public GraphQLMedia media;

  public FadingView labelView;

  public AdBreakStateMachine2 adBreak;

  private ForceSquareLinearLayout frame;

  /**
   * Starts as DEFAULT and is changed only by onParamsUpdated for inline players.
   */
  private NavBarLabelSize placement = NavBarLabelSize.DEFAULT;

  /**
   * Scoped lookup passed to ServiceLocator.getInstance to fetch the break tracker and the view
   * animator.
   */
  public ScopedProvider injectionProvider;

  public CallerContext callerContext;


  public LivingRoomAdBreakTransitionPlugin(final Context context, final CallerContext callerContext) {
    super(context, null, 0);

    final ServiceLocator mLocator = ServiceLocator.get(getContext());

    injectionProvider = new ScopedProvider(2, mLocator);

    subscribeEvents(new AdBreakTransitionSubscriber(LivingRoomAdBreakTransitionPlugin.this));

    this.callerContext = callerContext;
  }

  @Override
  public final void onParamsUpdated(
      final RichVideoPlayerParams params,
      final boolean livingRoom) {
    super.onParamsUpdated(params, livingRoom);

    // adBreak is assigned before the eligibility checks, so it follows the new params even when
    // the method returns early below.
    this.adBreak = ((CommercialBreakInfoTracker) ServiceLocator.getInstance(1, 33050, injectionProvider))
        .getBreakStateForParams(params);

    // Only pre-roll breaks of eligible videos are handled
    if (adBreak == null || adBreak.getPlacement() != GraphQLInstreamPlacement.PRE_ROLL || !AdBreakEligibility.isEligible(params)) {
      return;
    }

    // Params without feed props return here and leave media and actor as they were.
    if (FeedUnitExtractor.extractFeedProps(params) == null) {
      return;
    }

    this.media = FeedUnitExtractor.extractMedia(params);

    FeedProps feedProps = FeedUnitExtractor.extractFeedProps(params);
    // Only the first actor is used. A missing or empty list leaves actor as it was.
    ImmutableList actors = feedProps != null ?
        ((GraphQLStory) feedProps.node).getActors() : null;

    if (actors != null && !actors.isEmpty()) {
      this.actor = (GraphQLActor) actors.get(0);
    }

    // Deal with placement
    if (null != super.richVideoPlayer && super.richVideoPlayer.getPlayerType() == PlayerType.INLINE_PLAYER) {
      this.placement = params.getNavBarLabelSize();
    }
  }


  /**
   * Binds the image, avatar, name and pre-roll label when all four views exist, then sizes, lowers
   * and shows the container. Each step is skipped when its view or data is null.
   */
  public static void updateViews(LivingRoomAdBreakTransitionPlugin lt) {
    if (lt.imageView != null &&
        lt.avatarView != null &&
        lt.titleView != null &&
        lt.labelView != null) {

      // Reset all to pre-enter animation status
      if (lt.media != null && lt.media.getImage() != null && lt.media.getImage().getUri() != null) {
        // The image is shown only when the media has an image URI; otherwise it is set to GONE and
        // takes no layout space.
        Uri uri = Uri.parse(lt.media.getImage().getUri());
        lt.imageView.setImageURI(uri, lt.callerContext);
        lt.imageView.setVisibility(View.VISIBLE);
      } else {
        lt.imageView.setVisibility(View.GONE);
      }


      if (lt.actor != null && lt.actor.getSmallPicture() != null && lt.actor.getSmallPicture().getUri() != null) {
        Uri uri = Uri.parse(lt.actor.getSmallPicture().getUri());
        lt.avatarView.setImageURI(uri, lt.callerContext);
        lt.avatarView.setVisibility(View.VISIBLE);

        // The title is set only together with the avatar, so without a small picture the title
        // text stays as it was.
        lt.titleView.setText(lt.actor.getDisplayName());
      } else {
        lt.avatarView.setVisibility(View.GONE);
      }

      final AdBreakViewAnimator viewAnimator = (AdBreakViewAnimator) ServiceLocator.getInstance(0, 27528, lt.injectionProvider);

      // The pre-roll label text appears only when the animator reports mid-roll as enabled;
      // otherwise the label is GONE.
      if (viewAnimator.isMidRollEnabled()) {
        lt.labelView.setVisibility(View.VISIBLE);
        lt.labelView.setText(lt.getResources().getString(R.string.ads_label_pre_roll_ad));
      } else {
        lt.labelView.setVisibility(View.GONE);
      }
    }

    if (lt.container != null) {
      if (lt.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        // In landscape, the container copies the measured size of the player's content view.
        final View contentView = lt.pluginContainer.findViewById(
            R.id.richvideoplayer_content_view);

        final ViewGroup.LayoutParams layoutParams = lt.container.getLayoutParams();
        layoutParams.height = contentView.getMeasuredHeight();
        layoutParams.width = contentView.getMeasuredWidth();
        lt.container.setLayoutParams(layoutParams);
      }
    }

    // Check if this is a pre-roll
    if (lt.adBreak != null &&
        lt.adBreak.getPlacement() == GraphQLInstreamPlacement.PRE_ROLL) {

      final AdBreakViewAnimator viewAnimator = (AdBreakViewAnimator) ServiceLocator.getInstance(0, 27528, lt.injectionProvider);

      if (viewAnimator.isMidRollEnabled() && null != lt.container) {
        // Pre-roll containers are lowered under the same mid-roll flag that controls the label
        // above.
        AdBreakViewAnimator.lowerZ(lt.container);
      }
    }

    // Display the main view container
    if (lt.isViewReady() && lt.container != null) {
      lt.container.setVisibility(View.VISIBLE);
    }

    if (lt.imageView != null) {
      if (lt.media != null && lt.media.getImage() != null && lt.media.getImage().getUri() != null) {
        lt.imageView.setVisibility(View.VISIBLE);
      }
      // Alpha is reset to fully opaque whenever the image view exists, even when the image stays
      // GONE.
      lt.imageView.setAlpha(1.0f);
    }
  }

  /**
   * Always centers the background frame at full parent size with square forcing off, whatever the
   * player type or visible ratio. The flag is written directly rather than through setForceSquare.
   */
  public static void updateFrameLayout(LivingRoomAdBreakTransitionPlugin adBreakControlsPlugin) {
    if (adBreakControlsPlugin.frame != null && adBreakControlsPlugin.richVideoPlayer != null) {
      final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT);

      params.gravity = Gravity.CENTER;
      adBreakControlsPlugin.frame.setLayoutParams(params);
      adBreakControlsPlugin.frame.forceSquare = false;
    }
  }

  /**
   * Label size ordinal 1 selects a 23 dp avatar with the large text dimensions, and any other
   * ordinal a 46 dp avatar with the default ones. At density 2.0 that is 46 px or 92 px. The title
   * takes the detail sizes and the label the main text sizes.
   */
  public static void updateTextSizes(LivingRoomAdBreakTransitionPlugin lt) {
    if (lt.avatarView != null &&
        lt.titleView != null &&
        lt.labelView != null) {
      final float density = lt.getResources().getDisplayMetrics().density;
      final int placement = lt.placement.ordinal();
      if (placement == 1) {
        final ViewGroup.LayoutParams layoutParams = lt.avatarView.getLayoutParams();
        layoutParams.height = (int) (23 * density);
        lt.avatarView.getLayoutParams().width = (int) (23 * density);
        lt.avatarView.requestLayout();
        // Dividing the pixel dimension by density gives the sp value. For example, 28 px at
        // density 2.0 becomes 14.
        lt.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, lt.getResources().getDimensionPixelSize(R.dimen.ads_label_large_detail_text_size) / density);
        lt.labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, lt.getResources().getDimensionPixelSize(R.dimen.ads_label_large_text_size) / density);
      } else {
        final ViewGroup.LayoutParams layoutParams = lt.avatarView.getLayoutParams();
        layoutParams.height = (int) (46 * density);
        lt.avatarView.getLayoutParams().width = (int) (46 * density);
        lt.avatarView.requestLayout();
        lt.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, lt.getResources().getDimensionPixelSize(R.dimen.ads_label_default_detail_text_size) / density);
        lt.labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, lt.getResources().getDimensionPixelSize(R.dimen.ads_label_default_text_size) / density);
      }
    }
  }

  @Override
  public final void onHide() {
    // We always want the view to be hidden when this plugin is
    // hidden
    if (mounted && isViewReady() && container != null) {
      container.setVisibility(View.GONE);
    }
  }

  @Override
  public final boolean shouldShow(final RichVideoPlayerParams params) {
    // Visibility does not depend on params; the checks in onParamsUpdated only decide which data
    // is stored.
    return true;
  }

  public int getLayoutToInflate() {
    return R.layout.plugin_living_room_ad_break_label;
  }

  @Override
  public String getLogContextTag() {
    return "LivingRoomAdBreakTransitionPlugin";
  }

  public int getStubLayout() {
    return R.layout.plugin_living_room_ad_break_label_stub;
  }

  public void setupPlugin(final RichVideoPlayerParams params) {
  }

  /**
   * Binds the view fields from the inflated layout. Until this runs, the update helpers find null
   * views and skip their null-guarded steps.
   */
  public void setupViews(final View contentView) {
    this.container = contentView.findViewById(R.id.container);
    this.frame = (ForceSquareLinearLayout) contentView.findViewById(
        R.id.living_room_ad_break_transition_background_frame);
    this.imageView = (ComposerIconView) contentView.findViewById(R.id.image);
    this.avatarView = (ComposerIconView) contentView.findViewById(R.id.livingroom_ad_break_avatar);
    this.titleView = (TextView) contentView.findViewById(R.id.story_title);
    this.labelView = (FadingView) contentView.findViewById(R.id.label);
  }
}
