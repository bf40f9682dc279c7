/*
 * Base plugin view that picks which quality toggle the player shows, either a progressive HD
 * button or one of three DASH-style controls, and wires it up. Views are found through viewSource.
 * That is this view until setOtherSeekBarControls points it at a seek bar and finds the views
 * again. On each params update, getQualitySelectorUIState chooses a state, and onParamsUpdated
 * checks it against the found views and the video, hides every toggle and shows the chosen one.
 * For a DASH toggle on a new playable, it builds a fresh QualitySelectorState and click handler.
 * It also hands that state to the subscribed QualitySelectorPlugin, which refreshes it on each
 * QualitySelectorPluginEvent.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Optional;

public abstract class QualitySelectorBaseView extends BasePlugin implements QualitySelectorViewHost, QualitySelectorListener {
   private Context context;
   public ScopeSnapshot injector;
   public QualitySelectorClickListener qualityClickHandler;
   private boolean isProgressiveEnabled;
   /**
    * True at 240 dpi or above; this is a precondition for the progressive HD button.
    */
   public final boolean isHighDensity;
   public QualitySelectorState qualitySelectorState;
   public final VideoEventLogger videoLogger;
   public VideoPlayerParams playerParams;
   private QualityIconBinder qualityLabelBinder;
   public FadingView qualityLabel;
   public ImageView qualityIcon;
   public final int selectedTextColor;
   public final int unselectedTextColor;
   public final QualityGearClickListener qualityGearClickListener;
   private final ResolutionChangeListener resolutionChangeListener;
   public View dashGlyphButton;
   public View dashGearButton;
   public FadingView dashQualityTextButton;
   public FadingView progressiveHdButton;
   private QualitySelectorPlugin qualityPlugin;
   private QualitySelectorViewHost viewSource;

   /**
    * Starts at NO_SHOW, so getQualitySelectorToggleView returns null until the first params
    * update.
    */
   public QualitySelectorUiState qualitySelectorUiState = QualitySelectorUiState.NO_SHOW;

   public QualitySelectorBaseView(final Context context, final AttributeSet set, final int n) {
      super(context, set, n);
      this.qualityGearClickListener = new QualityGearClickListener(this);
      this.resolutionChangeListener = new ResolutionChangeForwarder(this);
      this.context = context;
      ServiceLocator locator = ServiceLocator.get(this.getContext());
      this.injector = new ScopeSnapshot(5, locator);
      this.videoLogger = VideoEventLogger.getInstance(locator);
      this.selectedTextColor = ColorResolver2.resolve(this.getContext(), ColorToken.PRIMARY_TEXT);
      this.unselectedTextColor = ColorResolver.resolve(this.getContext(), 2131099919);
      this.isHighDensity = this.getResources().getDisplayMetrics().densityDpi >= 240;
      // A content view id of -1 means the subclass supplies no layout, so nothing is inflated.
      // Inflation must come before setupViews so that its finds can succeed.
      if (this.getContentView() != -1) {
         this.setContentView(this.getContentView());
      }
      this.viewSource = this;
      // Runs with viewSource set to this; setOtherSeekBarControls runs it again against the seek
      // bar.
      this.setupViews();
      this.qualityPlugin = new QualitySelectorPlugin();
      // Registers the plugin so that QualitySelectorPluginEvent reaches it; its state stays null
      // until a DASH toggle is set up.
      this.subscribeEvents(this.qualityPlugin);
   }

   private void setupViews() {
      // Each find also hides the view, so every toggle starts out gone.
      this.progressiveHdButton = (FadingView) this.viewSource.findAndHideView(2131303016);

      if (this.progressiveHdButton != null) {
         this.progressiveHdButton.setOnClickListener(this.qualityGearClickListener);
         // The forwarder keeps the HD button's color in step with resolution changes reported by
         // the host; this class's own setVideoResolutionChangedListener ignores the listener.
         this.viewSource.setVideoResolutionChangedListener(this.resolutionChangeListener);
      }

      this.dashGlyphButton = this.viewSource.findAndHideView(2131299967);
      this.qualityLabel = (FadingView) this.viewSource.findAndHideView(2131299970);
      this.qualityIcon = (ImageView) this.viewSource.findAndHideView(2131299969);

      if (this.qualityLabel != null) {
         // The label and icon are visible inside their container, whatever the
         // container's own visibility.
         this.qualityLabel.setVisibility(View.VISIBLE);
      }

      if (this.qualityIcon != null) {
         this.qualityIcon.setVisibility(View.VISIBLE);
      }

      if (this.dashGlyphButton != null) {
         // The binder drives the label and icon that belong to the glyph button, with no subtitle.
         this.qualityLabelBinder = new QualityIconBinder(this.context, this.qualityIcon, this.qualityLabel, null);
      }

      this.dashQualityTextButton = (FadingView) this.viewSource.findAndHideView(2131303017);
      this.dashGearButton = this.viewSource.findAndHideView(2131303018);
   }

   private final boolean shouldSkipQualitySelector() {
      boolean isQualityPlugin = this instanceof VideoQualityPlugin;
      return false;
   }

   @Override
   public final void onPluginBind() {
   }

   @Override
   public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean newPlayableRequest) {
      super.onParamsUpdated(richVideoPlayerParams, newPlayableRequest);

      this.playerParams = richVideoPlayerParams.playerParams;
      this.qualitySelectorUiState = this.getQualitySelectorUIState();

      // If the chosen state's view was not found, the state falls back to NO_SHOW. This is what
      // makes the later call that sets the toggle VISIBLE safe to make.
      if (this.getQualitySelectorToggleView() != null) {
         boolean show = false;
         if (this.qualitySelectorUiState == QualitySelectorUiState.DASH_GEAR) {
            show = true;
         } else if (this.qualitySelectorUiState == QualitySelectorUiState.DASH_GLYPH) {
            show = true;
         } else if (this.qualitySelectorUiState == QualitySelectorUiState.DASH_QUALITY_TEXT) {
            show = true;
         }
         // DASH toggles are further hidden for missing params, videos downloaded for offline use,
         // and horizontal broadcasts. A horizontal live broadcast without spherical params shows
         // the toggle only when the gatekeeper flag is on. A broadcast that is not live never
         // shows it, and a vertical video passes this check.
         if (show) {
            boolean showQualitySelector = false;
            if (this.playerParams != null
                  && !((OfflineVideoStore) ServiceLocator.lookup(2, 33708, injector))
                  .isDownloaded(this.playerParams.videoId)
                  && !this.shouldSkipQualitySelector()) {
               VideoPlayerParams params = this.playerParams;
               boolean basicShow = params != null
                     && !(!params.isVerticalVideo
                           && params.isBroadcast
                           && (params.sphericalParams == null || params.isLiveNow)
                           && (!params.isLiveNow
                                 || !((GatekeeperStore) ServiceLocator.lookup(0, 41425, ((LifecycleListener2) ServiceLocator.lookup(0, 32935, injector)).config))
                                 .getBoolean(284120677223982L)));
               showQualitySelector = basicShow;
            }
            if (!showQualitySelector) {
               this.qualitySelectorUiState = QualitySelectorUiState.NO_SHOW;
            }
         }
      } else {
         this.qualitySelectorUiState = QualitySelectorUiState.NO_SHOW;
      }

      // All toggles are hidden first so that only the chosen one ends up visible.
      if (this.progressiveHdButton != null) {
         this.progressiveHdButton.setVisibility(View.GONE);
      }
      if (this.dashGlyphButton != null) {
         this.dashGlyphButton.setVisibility(View.GONE);
      }
      if (this.dashQualityTextButton != null) {
         this.dashQualityTextButton.setVisibility(View.GONE);
      }
      if (this.dashGearButton != null) {
         this.dashGearButton.setVisibility(View.GONE);
      }

      if (this.qualitySelectorUiState != QualitySelectorUiState.NO_SHOW) {
         boolean isDash = false;
         if (this.qualitySelectorUiState == QualitySelectorUiState.DASH_GEAR) {
            isDash = true;
         } else if (this.qualitySelectorUiState == QualitySelectorUiState.DASH_GLYPH) {
            isDash = true;
         } else if (this.qualitySelectorUiState == QualitySelectorUiState.DASH_QUALITY_TEXT) {
            isDash = true;
         }
         // The state and click handler are rebuilt only for a new playable request, so other
         // params updates keep the existing ones.
         if (isDash && newPlayableRequest && (
            this.videoLogger != null || this.playbackController != null)) {
            this.qualitySelectorState = new QualitySelectorState(
                  this.getContext(), this.videoLogger, this.playbackController,
                  this.dashQualityTextButton, this.playerParams, this.playerOrigin,
                  this.qualityLabelBinder, this.pluginSpec, this.getQualitySelectorSurface(),
                  this.getResources());
            View toggleView = this.getQualitySelectorToggleView();
            if (toggleView != null) {
               // The last argument chooses inline mode, where a click cycles through qualities
               // instead of opening a menu.
               this.qualityClickHandler = new QualitySelectorClickListener(
                     this.getContext(), this.getResources().getDrawable(2132149028),
                     this.qualitySelectorState, this,
                     ((GatekeeperStore)ServiceLocator.lookup(0, 41425, ((LifecycleListener2)ServiceLocator.lookup(0, 32935, this.injector)).config))
                           .getBoolean(284120676634152L, false));

               toggleView.setOnClickListener(this.qualityClickHandler);
            }
            // Loads the state's current data before the plugin starts refreshing it on events.
            this.qualitySelectorState.refresh();
            this.qualityPlugin.qualityState = this.qualitySelectorState;
         }
         this.getQualitySelectorToggleView().setVisibility(View.VISIBLE);
      }
   }

   @Override
   public final void onQualityMenuShow() {
   }

   /**
    * Returns the view after hiding it, or null when the host has no view with that id.
    */
   @Override
   public final View findAndHideView(int n) {
      Optional opt = this.findOptionalView(n);
      if (opt.isPresent()) {
         ((View) opt.get()).setVisibility(View.GONE);
         return (View) opt.get();
      }
      return null;
   }

   @Override
   public final void onQualityMenuDismiss() {
   }

   @Override
   public void setVideoResolutionChangedListener(ResolutionChangeListener listener) {
   }

   public abstract int getContentView();

   public FadingView getButtonContextText() {
      return null;
   }

   public String getQualitySelectorSurface() {
      return "";
   }

   /**
    * Maps the current state to its view; NO_SHOW, or a view that was not found, gives null.
    */
   public View getQualitySelectorToggleView() {
      switch (this.qualitySelectorUiState) {
         case PROGRESSIVE_HD_BUTTON:
            return this.progressiveHdButton;
         case DASH_GLYPH:
            return this.dashGlyphButton;
         case DASH_GEAR:
            return this.dashGearButton;
         case DASH_QUALITY_TEXT:
            return this.dashQualityTextButton;
         default:
            return null;
      }
   }

   /**
    * Requires playerParams to be non-null. This implementation returns only DASH_GEAR,
    * PROGRESSIVE_HD_BUTTON or NO_SHOW. Active live videos and params with
    * shouldShowQualitySelector get the gear. Otherwise the progressive button needs scrubbable
    * controls, a high-density screen and a data source with a video URI.
    */
   public QualitySelectorUiState getQualitySelectorUIState() {
      VideoPlayerParams params = this.playerParams;

      if (params.isLiveNowActive() || params.shouldShowQualitySelector) {
         return QualitySelectorUiState.DASH_GEAR;
      }

      if (this.isProgressiveEnabled) {
         VideoDataSource source = params.dataSource;
         boolean hasSource = this.isHighDensity
               && source != null
               && source.videoUri != null;

         if (hasSource) {
            return QualitySelectorUiState.PROGRESSIVE_HD_BUTTON;
         }
      }

      return QualitySelectorUiState.NO_SHOW;
   }

   public LifecycleListener2 getVideoQualityQEConfig() {
      return (LifecycleListener2) ServiceLocator.lookup(0, 32935, this.injector);
   }

   public VideoQualitySettings getVideoQualitySettings() {
      return (VideoQualitySettings) ServiceLocator.lookup(1, 32936, this.injector);
   }

   /**
    * Switches view lookups to the seek bar and finds all toggles again there; progressive mode is
    * enabled only if that seek bar is scrubbable.
    */
   public void setOtherSeekBarControls(BaseVideoSeekBar seekBar) {
      this.viewSource = seekBar;
      this.isProgressiveEnabled = seekBar.isScrubbable();
      this.setupViews();
   }
}
