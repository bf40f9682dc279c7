/*
 * Hosts the edit gallery's video player and sizes it to the video's aspect ratio. It lays out the
 * audio and quality buttons, inline metadata and filmstrip around the player's on-screen box after
 * rotation. Setters only store configuration; loadVideo applies it, choosing flat or spherical
 * playback by whether sphericalVideoParams is set and swapping player plugins to match. rot holds
 * the view rotation and is read by measure, layout and RotationAnimatorListener. Click listeners
 * flip the public mute, HD and overlay fields and call the static update methods, reaching the
 * controller through mListener.
 */
package app.livingroom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.plugins.VideoPlugin;

public class VideoEditPreviewView extends CustomFrameLayout implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.video.creativeediting.VideoEditGalleryVideoPreviewView";
    /**
     * Applied to the player only at the end of loadVideo.
     */
    public RectF cropRect;
    public String mComposerSessionId;
    public View mInlineMetadataView;
    public EditListener mListener;
    public RichVideoPlayer mVideoPlayer;
    public VideoPlugin mVideoPlugin;
    public Uri overlayImageUri;
    public boolean overlayShown = false;
    public SphericalVideoParams sphericalVideoParams;
    private static final CallerContext callerContext = CallerContext.fromClass(VideoEditPreviewView.class);
    /**
     * Scratch buffer reused by onLayout for the player's top-left corner before and after
     * rotation.
     */
    private final float[] mappedPoints = new float[2];
    public boolean videoMuted = false;
    /**
     * Raw toggle state flipped by HdToggleClickListener; getShouldUploadVideoInHD also reports
     * true for spherical video.
     */
    public boolean shouldUploadVideoInHD = false;
    public boolean shouldFlipHorizontally = false;
    public boolean shouldCenterCustomCrop = false;
    /**
     * While true, each layout of a spherical video shows the tooltip again; HintDismissListener
     * clears it.
     */
    public boolean showHint = true;
    public Video360EditingControlPlugin hintPlugin;
    /**
     * Used as the view aspect ratio only when shouldCenterCustomCrop is set and the video is not
     * spherical.
     */
    public float customCropAspectRatio = 1.0f;
    private boolean audioButtonEnabled = true;
    public boolean qualityButtonEnabled = true;
    /**
     * Drives progressIndicator's progress; the constructor sets it to run from 0 to 1 over 200 ms,
     * and touch handling and loadVideo retarget it.
     */
    public ObjectAnimator progressAnimator;
    public int originalHeight;
    public int originalWidth;
    public LinearLayout audioButtonLayout;
    public LinearLayout qualityButtonLayout;
    public GlyphButton audioButton;
    public GlyphButton qualityButton;
    public FbTextView audioLabel;
    public FbTextView qualityLabel;
    public DrawableImageView overlayIcon;
    public DrawableImageView rotatingIcon;
    /**
     * Rotation in degrees as last passed to animateRotation. setRotationAngle turns positive
     * angles negative, onLayout special-cases -90 and -270, and a target of -360 or below is
     * stored as 0.
     */
    public int rot;
    public Matrix matrix;
    public SphericalVideoViewportPlugin sphericalPlugin;
    public APAProviderShape0S0000000 mHdUploadProvider;
    public SharedPrefsHolder3 mGatekeeperStore;
    public ComposerPerfLogger mEditActionTracker;
    public Uri videoUri;
    public ProgressIndicatorView progressIndicator;
    public FilmstripView mEditGalleryFilmstripView;
    public TooltipView mTooltipView;
    public Video360EditingHeadingControlsPlugin mVideoOverlayPlugin;

    public boolean getShouldUploadVideoInHD() {
        if ((this.sphericalVideoParams != null ? 1 : 0) != 0) {
            return true;
        }
        return this.shouldUploadVideoInHD;
    }

    /**
     * Fits the largest box of the view aspect ratio inside the offered size and keeps that box as
     * this view's size. Visible children are measured with width and height swapped when rot is an
     * odd multiple of 90, so the rotated player fills the box. Example: a 1920x1080 video at rot
     * -90 offered 1080x1920 has ratio 1080/1920 = 0.5625. The fitted height of 1920 is not below
     * 1920, so width becomes 1080, and the player is measured 1920 wide and 1080 tall.
     */
    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        float viewAspectRatio = getViewAspectRatio();
        float fittedHeight = width / viewAspectRatio;
        if (fittedHeight < height) {
            height = (int) fittedHeight;
        } else {
            width = (int) (height * viewAspectRatio);
        }
        int rotatedHeight = height;
        int resolveSize = View.resolveSize(width, widthMeasureSpec);
        int resolveSize2 = View.resolveSize(height, heightMeasureSpec);
        if (this.rot % 180 != 0) {
            rotatedHeight = width;
            width = height;
        }
        setMeasuredDimension(resolveSize, resolveSize2);
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(rotatedHeight, 1073741824);
        int index = 0;
        while (true) {
            int childCount = getChildCount();
            if (index >= childCount) {
                return;
            }
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != View.GONE) {
                measureChild(childAt, makeMeasureSpec, makeMeasureSpec2);
            }
            index++;
        }
    }

    /**
     * After the normal layout, finds where the rotated player sits on screen. It pins the audio
     * button to that box's top-left and the quality button to its bottom-left, each inset by the
     * same dimension, then places the metadata view and filmstrip below. Rotation is about the
     * player's center, so at -90 its top-left corner lands on the box's bottom-left and at -270 on
     * its top-right. At 0 and -180 the box stays where it was.
     */
    @Override // android.view.View
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        this.mappedPoints[0] = this.mVideoPlayer.getX();
        this.mappedPoints[1] = this.mVideoPlayer.getY();
        this.matrix.reset();
        this.matrix.postRotate(this.rot, this.mVideoPlayer.getX() + (this.mVideoPlayer.getWidth() >> 1), this.mVideoPlayer.getY() + (this.mVideoPlayer.getHeight() >> 1));
        this.matrix.mapPoints(this.mappedPoints);
        // Edges of the rotated player on screen
        float left;
        float bottom;
        float top;
        int angle = this.rot;
        if (angle == -90) {
            left = this.mappedPoints[0];
            bottom = this.mappedPoints[1];
            // The player's unrotated width is its on-screen height at this angle.
            top = bottom - this.mVideoPlayer.getWidth();
        } else if (angle == -270) {
            // Here the mapped corner is the box's top-right, so step left by the unrotated height.
            left = this.mappedPoints[0] - this.mVideoPlayer.getHeight();
            bottom = this.mVideoPlayer.getWidth() + this.mappedPoints[1];
            top = this.mappedPoints[1];
        } else {
            left = this.mVideoPlayer.getX();
            bottom = this.mVideoPlayer.getHeight() + this.mVideoPlayer.getY();
            top = this.mVideoPlayer.getY();
        }
        float dimension = getResources().getDimension(2132082719);
        this.audioButtonLayout.setX(left + dimension);
        this.audioButtonLayout.setY(top + dimension);
        float dimension2 = getResources().getDimension(2132082719);
        this.qualityButtonLayout.setX(left + dimension2);
        this.qualityButtonLayout.setY((bottom - dimension2) - this.qualityButtonLayout.getHeight());
        // With a metadata view, it sits at the player's bottom and the filmstrip right under it;
        // without one, the filmstrip sits a fixed dimension below the player.
        if (this.mEditGalleryFilmstripView != null) {
            if (this.mInlineMetadataView != null) {
                this.mInlineMetadataView.setY(bottom);
                this.mEditGalleryFilmstripView.setY(this.mInlineMetadataView.getY() + this.mInlineMetadataView.getHeight());
            } else {
                this.mEditGalleryFilmstripView.setY(getResources().getDimensionPixelSize(2132082689) + bottom);
            }
        }
        // Runs on every layout, so the hint keeps reappearing for spherical video until its
        // dismissal clears showHint.
        if ((this.sphericalVideoParams != null ? 1 : 0) != 0 && this.showHint) {
            this.mTooltipView.show();
        }
    }

    /**
     * Flat video gets the default behaviour. For spherical video it only watches gestures and
     * returns the superclass result in every case. A press hides the tooltip and animates the
     * indicator toward full. A release records the viewport's yaw and pitch on the current edit
     * session and logs a drag. Release and cancel both animate the indicator back to empty.
     */
    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.sphericalVideoParams == null) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        switch (motionEvent.getAction()) {
            case 0:
                this.mTooltipView.dismiss();
                this.progressAnimator.cancel();
                // With a single value the animator starts from the indicator's current progress,
                // so a quick press and release reverses without a jump.
                this.progressAnimator.setFloatValues(1.0f);
                this.progressAnimator.start();
                break;
            case 1:
                // Without an attached viewport plugin both angles stay 0.
                float pitch = 0.0f;
                float yaw = 0.0f;
                ViewOrientation sphericalViewportState = getSphericalViewportState();
                if (sphericalViewportState != null) {
                    yaw = sphericalViewportState.yaw;
                    pitch = sphericalViewportState.pitch;
                }
                ComposerPerfLogger composerPerfLogger = this.mEditActionTracker;
                Object session = composerPerfLogger.sessions.get(composerPerfLogger.mediaId);
                // A session must already exist under the media being edited.
                NullChecks.checkNotNull(session);
                EditSession currentSession = (EditSession) session;
                currentSession.yaw = yaw;
                currentSession.pitch = pitch;
                composerPerfLogger.logEvent("drag_video_preview");
                // fall through
            case 3:
                this.progressAnimator.cancel();
                this.progressAnimator.setFloatValues(0.0f);
                this.progressAnimator.start();
                break;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Animates the player's rotation property from the current rot to angle in 100 ms and updates
     * rot immediately. A measure or layout during the animation therefore already uses the new
     * angle. The animator is built before the clamp, so a target of -360 still animates the full
     * turn while rot is stored as 0.
     */
    public static void animateRotation(VideoEditPreviewView videoEditPreviewView, int angle) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(videoEditPreviewView.mVideoPlayer, "rotation", videoEditPreviewView.rot, angle);
        animator.setDuration(100L);
        animator.addListener(new RotationAnimatorListener(videoEditPreviewView));
        if (angle <= -360) {
            angle = 0;
        }
        videoEditPreviewView.rot = angle;
        animator.start();
    }

    /**
     * Reads the raw HD field, not the spherical-aware getter. It shows one label with the accent
     * glyph color when HD is on, and the other label with the secondary color when off.
     */
    public static void updateQualityUi(VideoEditPreviewView videoEditPreviewView) {
        if (videoEditPreviewView.shouldUploadVideoInHD) {
            videoEditPreviewView.qualityLabel.setText(videoEditPreviewView.getResources().getString(2131832475));
            videoEditPreviewView.qualityButton.setGlyphColor(ColorResolver2.getColor(videoEditPreviewView.getContext(), ColorToken.ACCENT_GLYPH));
            return;
        }
        videoEditPreviewView.qualityLabel.setText(videoEditPreviewView.getResources().getString(2131832474));
        videoEditPreviewView.qualityButton.setGlyphColor(ColorResolver2.getColor(videoEditPreviewView.getContext(), ColorToken.SECONDARY_GLYPH));
    }

    /**
     * Pushes the mute state to the player as a user action and swaps the audio icon and label to
     * match; it records no edit data.
     */
    public static void updateMuteUi(VideoEditPreviewView videoEditPreviewView) {
        if (videoEditPreviewView.videoMuted) {
            videoEditPreviewView.mVideoPlayer.setMute(true, PlayReason.BY_USER);
            videoEditPreviewView.audioButton.setImageDrawable(videoEditPreviewView.getResources().getDrawable(2132148859));
            videoEditPreviewView.audioLabel.setText(videoEditPreviewView.getResources().getString(2131832467));
            return;
        }
        videoEditPreviewView.mVideoPlayer.setMute(false, PlayReason.BY_USER);
        videoEditPreviewView.audioButton.setImageDrawable(videoEditPreviewView.getResources().getDrawable(2132148854));
        videoEditPreviewView.audioLabel.setText(videoEditPreviewView.getResources().getString(2131832468));
    }

    public VideoEditPreviewView(Context context) {
        this(context, null);
    }

    public VideoEditPreviewView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Unrotated ratio given to the player config; 1.0 for spherical. Width is cast to float before
     * dividing, so 1920 by 1080 gives about 1.78 rather than 1.
     */
    private float getOriginalVideoAspectRatio() {
        if ((this.sphericalVideoParams != null ? 1 : 0) != 0) {
            return 1.0f;
        }
        return (float) this.originalWidth / this.originalHeight;
    }

    /**
     * Returns null when the viewport plugin is not attached, as for flat video or before loadVideo
     * has run.
     */
    public ViewOrientation getSphericalViewportState() {
        if (this.mVideoPlayer.getPlugin(SphericalVideoViewportPlugin.class) == null) {
            return null;
        }
        return this.sphericalPlugin.getViewportState();
    }

    /**
     * Java's remainder keeps the sign, so -90 % 180 is -90 and the sides swap, while -180 % 180 is
     * 0 and they do not.
     */
    private int getVideoHeight() {
        if (this.rot % 180 == 0) {
            return this.originalHeight;
        }
        return this.originalWidth;
    }

    private int getVideoWidth() {
        if (this.rot % 180 == 0) {
            return this.originalWidth;
        }
        return this.originalHeight;
    }

    private float getViewAspectRatioAfterRotation() {
        return (float) getVideoWidth() / getVideoHeight();
    }

    /**
     * Before the video loads this reports the full duration. A paused flat video reports where
     * playback last started; otherwise, including paused spherical video, it reports the player's
     * live position.
     */
    public int getCurrentPositionMs() {
        if (!this.mVideoPlayer.isVideoLoaded()) {
            return this.mVideoPlayer.getVideoDurationMs();
        }
        if (this.sphericalVideoParams == null && !this.mVideoPlayer.isPlaying()) {
            return this.mVideoPlayer.getLastStartPosition();
        }
        return this.mVideoPlayer.getCurrentPositionMs();
    }

    public int getVideoDurationMs() {
        return this.mVideoPlayer.getVideoDurationMs();
    }

    public RichVideoPlayer getVideoPlayer() {
        return this.mVideoPlayer;
    }

    /**
     * Spherical video takes precedence, then the custom crop ratio, then the rotated video's own
     * ratio.
     */
    private float getViewAspectRatio() {
        if ((this.sphericalVideoParams != null ? 1 : 0) != 0) {
            return 1.0f;
        }
        if (this.shouldCenterCustomCrop) {
            return this.customCropAspectRatio;
        }
        return getViewAspectRatioAfterRotation();
    }

    /**
     * Applies the stored configuration to the player. It builds a data source from videoUri with
     * optional horizontal mirroring, transient non-muted non-autoplay params, and a cover config
     * holding the unrotated aspect ratio plus the overlay image when set. Plugins and button
     * visibility are switched for the playback mode before the config is handed over, then mute
     * and crop are applied.
     */
    public final void loadVideo() {
        this.mVideoPlayer.setPlayerOrigin(PlayerOrigin.VIDEO_EDIT_GALLERY);
        this.mVideoPlayer.setShouldCropToFit(this.shouldCenterCustomCrop);
        VideoDataSourceBuilder videoDataSourceBuilder = new VideoDataSourceBuilder();
        videoDataSourceBuilder.uri = this.videoUri;
        videoDataSourceBuilder.format = 2;
        videoDataSourceBuilder.mirrorMode = this.shouldFlipHorizontally ? VideoMirrorMode.MIRROR_HORIZONTALLY : VideoMirrorMode.NONE;
        VideoDataSource dataSource = videoDataSourceBuilder.build();
        VideoPlayerParamsBuilder paramsBuilder = VideoPlayerParams.newBuilder();
        paramsBuilder.dataSource = dataSource;
        paramsBuilder.isTransient = true;
        paramsBuilder.sphericalParams = this.sphericalVideoParams;
        paramsBuilder.isMuted = false;
        paramsBuilder.isAutoPlay = false;
        CoverPlayerConfigBuilder coverPlayerConfigBuilder = new CoverPlayerConfigBuilder();
        coverPlayerConfigBuilder.playerParams = paramsBuilder.buildParams();
        coverPlayerConfigBuilder.aspectRatio = getOriginalVideoAspectRatio();
        coverPlayerConfigBuilder.callerContext = callerContext;
        Uri uri = this.overlayImageUri;
        if (uri != null) {
            coverPlayerConfigBuilder.putExtra(ConstStrings.$const$string(505), uri);
        }
        // Spherical mode drops the flat plugin and adds the hint, viewport and heading plugins.
        // This is guarded by the viewport plugin's presence, so a repeat call does not add them
        // twice. Both buttons are hidden and the indicator is shown and animated back to empty.
        if ((this.sphericalVideoParams != null ? 1 : 0) != 0) {
            if (this.mVideoPlayer.getPlugin(VideoPlugin.class) != null) {
                this.mVideoPlayer.getVideoPluginsManager().removePlugin(VideoPlugin.class);
            }
            if (this.mVideoPlayer.getPlugin(SphericalVideoViewportPlugin.class) == null) {
                this.mVideoPlayer.addPlugin(this.hintPlugin);
                this.mVideoPlayer.addPlugin(this.sphericalPlugin);
                this.mVideoPlayer.addPlugin(this.mVideoOverlayPlugin);
            }
            this.progressIndicator.setVisibility(View.VISIBLE);
            this.progressIndicator.setAlpha(1.0f);
            this.progressAnimator.cancel();
            this.progressAnimator.setFloatValues(0.0f);
            this.progressAnimator.start();
            this.audioButtonLayout.setVisibility(View.GONE);
            this.qualityButtonLayout.setVisibility(View.GONE);
        } else {
            // Flat mode reverses that swap and shows each button only if its setter left it
            // enabled.
            if (this.mVideoPlayer.getPlugin(SphericalVideoViewportPlugin.class) != null) {
                this.mVideoPlayer.getVideoPluginsManager().removePlugin(Video360EditingControlPlugin.class);
                this.mVideoPlayer.getVideoPluginsManager().removePlugin(SphericalVideoViewportPlugin.class);
                this.mVideoPlayer.getVideoPluginsManager().removePlugin(Video360EditingHeadingControlsPlugin.class);
            }
            if (this.mVideoPlayer.getPlugin(VideoPlugin.class) == null) {
                this.mVideoPlayer.addPlugin(this.mVideoPlugin);
            }
            this.progressIndicator.setVisibility(View.GONE);
            if (this.audioButtonEnabled) {
                this.audioButtonLayout.setVisibility(View.VISIBLE);
            }
            if (this.qualityButtonEnabled) {
                this.qualityButtonLayout.setVisibility(View.VISIBLE);
            }
            updateQualityUi(this);
        }
        this.mVideoPlayer.setParams(coverPlayerConfigBuilder.build());
        // Runs after setParams, whose params ask for unmuted playback, so for flat video the
        // stored mute choice is applied last.
        if ((this.sphericalVideoParams != null ? 1 : 0) == 0) {
            updateMuteUi(this);
        }
        this.mVideoPlayer.setCropRect(this.cropRect);
    }

    /**
     * Pauses only when a playback controller exists and is playing; otherwise does nothing.
     */
    public final void pauseVideo() {
        RichVideoPlayer richVideoPlayer2 = this.mVideoPlayer;
        VideoPlayer2 playbackController3 = richVideoPlayer2.playbackController;
        if (playbackController3 == null || !playbackController3.getPlayerState().isPlaying()) {
            return;
        }
        richVideoPlayer2.pause(PlayReason.BY_USER);
    }

    /**
     * Clears overlayShown and hides the overlay and rotating icons. If the controller exists and
     * is paused, it resumes playback as the player's own action.
     */
    public final void resetPlayback() {
        this.overlayShown = false;
        this.overlayIcon.setVisibility(View.INVISIBLE);
        RichVideoPlayer richVideoPlayer2 = this.mVideoPlayer;
        VideoPlayer2 playbackController3 = richVideoPlayer2.playbackController;
        if (playbackController3 != null && !playbackController3.getPlayerState().isPlaying()) {
            richVideoPlayer2.play(PlayReason.BY_PLAYER);
        }
        this.rotatingIcon.setVisibility(View.GONE);
    }

    /**
     * Inflates the layout, finds the child views and builds every plugin up front so loadVideo can
     * attach or detach them later. The buttons and overlay icon start hidden until the setters and
     * loadVideo reveal them. Services for the HD dialog, preference holder and edit tracker come
     * from the context's service locator.
     */
    public VideoEditPreviewView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setContentView(2132280199);
        this.mVideoPlayer = (RichVideoPlayer) ViewFinder2.find(this, 2131303064);
        this.progressIndicator = (ProgressIndicatorView) (Object) ViewFinder2.find(this, 2131303953);
        this.progressAnimator = ObjectAnimator.ofFloat(this.progressIndicator, "progress", 0.0f, 1.0f);
        this.progressAnimator.setDuration(200L);
        this.mTooltipView = (TooltipView) ViewFinder2.find(this, 2131303957);
        // Dismissal is reported through HintDismissListener, which stops onLayout from reshowing
        // the tooltip.
        this.mTooltipView.configure(new HintDismissListener(this), getContext().getString(2131831380), false, 0L, 0L, 0L, 5);
        this.mVideoPlugin = new VideoPlugin(getContext());
        SphericalVideoViewportPlugin viewportPlugin = new SphericalVideoViewportPlugin(getContext(), null, 0);
        this.sphericalPlugin = viewportPlugin;
        viewportPlugin.tiltEnabled = true;
        viewportPlugin.setTiltEnabled(false);
        this.hintPlugin = new Video360EditingControlPlugin(getContext(), null);
        this.mVideoOverlayPlugin = new Video360EditingHeadingControlsPlugin(getContext());
        this.mVideoPlayer.addPlugin(new VideoPlayerOverlay(getContext(), null, 0));
        this.audioButtonLayout = (LinearLayout) ViewFinder2.find(this, 2131305050);
        this.audioButton = (GlyphButton) ViewFinder2.find(this, 2131304980);
        this.audioLabel = (FbTextView) ViewFinder2.find(this, 2131304981);
        this.qualityButtonLayout = (LinearLayout) ViewFinder2.find(this, 2131300864);
        this.qualityButton = (GlyphButton) ViewFinder2.find(this, 2131300866);
        this.qualityLabel = (FbTextView) ViewFinder2.find(this, 2131300865);
        this.overlayIcon = (DrawableImageView) ViewFinder2.find(this, 2131305009);
        this.rotatingIcon = (DrawableImageView) ViewFinder2.find(this, 2131305026);
        this.audioButtonLayout.setVisibility(View.INVISIBLE);
        this.qualityButtonLayout.setVisibility(View.GONE);
        this.overlayIcon.setVisibility(View.INVISIBLE);
        // Measure and layout treat the video as unrotated until setRotationAngle is called.
        this.rot = 0;
        this.matrix = new Matrix();
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.mHdUploadProvider = new APAProviderShape0S0000000(serviceLocator, 2192);
        this.mGatekeeperStore = new SharedPrefsHolder3(serviceLocator);
        this.mEditActionTracker = ComposerPerfLogger.get(serviceLocator);
        AccessibilityAnnouncer.setImportantForAccessibility(this.mVideoPlayer, 2);
        this.mVideoPlayer.setOnClickListener(new PreviewControlsToggleListener(this));
    }

    /**
     * Disabling hides the whole button group, and loadVideo then leaves it hidden. Enabling only
     * attaches the mute listener, since loadVideo sets the visibility, so call this before
     * loadVideo.
     */
    public void setAudioButton(boolean enabled) {
        this.audioButtonEnabled = enabled;
        if (!enabled) {
            this.audioButtonLayout.setVisibility(View.INVISIBLE);
            this.audioButton.setVisibility(View.INVISIBLE);
            this.audioLabel.setVisibility(View.INVISIBLE);
            return;
        }
        this.audioButtonLayout.setOnClickListener(new MuteClickListener(this));
    }

    /**
     * Handed to each HdUploadDialog, which logs it with upsell actions.
     */
    public void setComposerSessionId(String sessionId) {
        this.mComposerSessionId = sessionId;
    }

    public void setCropRect(RectF rectF) {
        this.cropRect = rectF;
    }

    public void setCustomCropAspectRatio(float aspectRatio) {
        this.customCropAspectRatio = aspectRatio;
    }

    public void setFilmstrip(FilmstripView filmstripView) {
        this.mEditGalleryFilmstripView = filmstripView;
    }

    /**
     * Needs to be set before any click or rotation listener fires, since each of them dereferences
     * mListener.
     */
    public void setListener(EditListener editListener) {
        this.mListener = editListener;
    }

    public void setOverlayImageUri(Uri uri) {
        this.overlayImageUri = uri;
    }

    /**
     * Same pattern as setAudioButton, attaching HdToggleClickListener when enabled.
     */
    public void setQualitySelectionButton(boolean enabled) {
        this.qualityButtonEnabled = enabled;
        if (!enabled) {
            this.qualityButtonLayout.setVisibility(View.INVISIBLE);
            this.qualityButton.setVisibility(View.INVISIBLE);
            this.qualityLabel.setVisibility(View.INVISIBLE);
            return;
        }
        this.qualityButtonLayout.setOnClickListener(new HdToggleClickListener(this));
    }

    /**
     * Zero is ignored. A positive angle is made negative before animating: 90 becomes -270, 180
     * becomes -180 and 270 becomes -90, while negative angles pass through unchanged.
     */
    public void setRotationAngle(int angle) {
        if (angle != 0) {
            int normalizedAngle = angle;
            if (angle > 0) {
                normalizedAngle = (angle - 360) % 360;
            }
            animateRotation(this, normalizedAngle);
        }
    }

    public void setShouldCenterCustomCrop(boolean shouldCenter) {
        this.shouldCenterCustomCrop = shouldCenter;
    }

    public void setShouldFlipHorizontally(boolean shouldFlip) {
        this.shouldFlipHorizontally = shouldFlip;
    }

    /**
     * Non-null switches measuring, layout, touch handling and the next loadVideo into spherical
     * mode.
     */
    public void setSphericalVideoParams(SphericalVideoParams sphericalVideoParams) {
        this.sphericalVideoParams = sphericalVideoParams;
    }

    /**
     * Only positioned when a filmstrip is also set; it goes right below the player, with the
     * filmstrip under it.
     */
    public void setVideoEditGalleryInlineMetadataView(View view) {
        this.mInlineMetadataView = view;
    }

    /**
     * Updates the player and button at once, without touching the controller's edit data.
     */
    public void setVideoMuted(boolean muted) {
        this.videoMuted = muted;
        updateMuteUi(this);
    }

    public void setVideoUri(Uri uri) {
        this.videoUri = uri;
    }
}
