/*
 * Shows a Litho button over the living-room video player only while a living-room video is loaded.
 * Each parameter update re-anchors the button for the current orientation, then either rebuilds
 * the component and schedules an optional dim or fade, or hides the button. Event subscribers and
 * a click listener that hold this plugin hide the button, toggle it on control overlap, and
 * re-anchor it on rotation.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.litho.Component;
import com.facebook.litho.LithoView;

public final class LivingRoomMuteButtonPlugin extends RichVideoPlayerPlugin {
    public final View.OnClickListener clickListener = new MuteButtonClickListener(this);
    public final boolean dimEnabled;
    public final boolean fadeOutEnabled;
    public final LithoView lithoView;
    public final ComponentBuildContext muteButtonHelper;
    public ScopeSnapshot injector;

    public LivingRoomMuteButtonPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(1, serviceLocator);
        // Both gates are read once here, so a later gate change takes effect only for a new plugin
        // instance.
        this.fadeOutEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, ((LivingRoomGatekeepers) ServiceLocator.getService(0, 25189, this.injector)).gatekeepers)).isEnabled(284571654361279L);
        this.dimEnabled = ((GatekeeperStore) ServiceLocator.getService(1, 41425, ((LivingRoomGatekeepers) ServiceLocator.getService(0, 25189, this.injector)).gatekeepers)).isEnabled(284571654426816L);
        this.lithoView = new LithoView(context);
        this.lithoView.setVisibility(View.GONE);
        addView(this.lithoView);
        this.muteButtonHelper = new ComponentBuildContext(getContext());
        this.subscribeEvents(new MuteButtonHideHandler(this), new MuteButtonVisibilityHandler(this), new LivingRoomOrientationHandler(this));
    }

    /**
     * Aligns the button's left and top edges (RelativeLayout rules 5 and 6) to one anchor when
     * orientation is 2, which is landscape in Android's Configuration, and to another anchor
     * otherwise.
     */
    public static void updateAnchorForOrientation(LivingRoomMuteButtonPlugin instance, int orientation) {
        int anchorId = orientation == 2 ? 2131298786 : 2131304957;
        RelativeLayout.LayoutParams livingroomVideoControlsLayoutParams = (RelativeLayout.LayoutParams) instance.lithoView.getLayoutParams();
        livingroomVideoControlsLayoutParams.addRule(5, anchorId);
        livingroomVideoControlsLayoutParams.addRule(6, anchorId);
        instance.lithoView.setLayoutParams(livingroomVideoControlsLayoutParams);
    }

    @Override
    public final void onReset() {
        super.onReset();
        this.lithoView.setVisibility(View.GONE);
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams params, boolean wasStreaming) {
        super.onParamsUpdated(params, wasStreaming);
        updateAnchorForOrientation(this, getResources().getConfiguration().orientation);
        RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
        // The button is shown only for an attached player with a non-empty video id and a
        // living-room origin; any other case reaches the hide at the end.
        if (richVideoPlayer != null && richVideoPlayer.isAttached()) {
            RichVideoPlayerParams richVideoPlayerParams = richVideoPlayer.getRichVideoPlayerParams();
            if (richVideoPlayerParams != null && !TextUtils.isEmpty(richVideoPlayerParams.getVideoId()) && this.richVideoPlayer.getPlayerOrigin().isSurface(PlayerSurface.LIVING_ROOM)) {
                // Cancelling before alpha is reset to 1 stops a running dim or fade, so each new
                // video starts with the button fully shown.
                this.lithoView.animate().cancel();
                this.lithoView.setAlpha(1.0f);
                this.lithoView.setVisibility(View.VISIBLE);
                MuteButtonComponent muteButtonComponent = new MuteButtonComponent();
                Component currentComponent = this.muteButtonHelper.currentComponent;
                if (currentComponent != null) {
                    ((BaseComponent) muteButtonComponent).ownerGlobalKey = currentComponent.globalKey;
                }
                muteButtonComponent.clickListener = this.clickListener;
                this.lithoView.setComponentAsync(muteButtonComponent);
                if (this.fadeOutEnabled || this.dimEnabled) {
                    // Dim wins when both gates are on: alpha drops to 0.25 over 2000 ms after an
                    // 8000 ms delay and the button stays. Fade-out alone goes to 0 on the same
                    // timing, and then the listener hides the button.
                    if (this.dimEnabled) {
                        this.lithoView.animate().alpha(0.25f).setDuration(2000).setStartDelay(8000);
                    } else if (this.fadeOutEnabled) {
                        this.lithoView.animate().alpha(0.0f).setDuration(2000).setStartDelay(8000).setListener(new MuteButtonFadeOutListener(this));
                    }
                }
                return;
            }
        }
        this.lithoView.setVisibility(View.GONE);
    }

    @Override
    public final String getLogContextTag() {
        return "LivingRoomMuteButtonPlugin";
    }
}
