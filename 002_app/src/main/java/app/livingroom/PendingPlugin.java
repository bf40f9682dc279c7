/*
 * Shows a waiting state while the composer's event timer runs. Once the timer has expired, it
 * shows a continue button that puts the broadcaster online. refreshState chooses which views are
 * visible from eventTimer.expired. onStart calls refreshState, subscribes to the inspiration
 * panel's visibility and hides this plugin while that panel is open. onStop stops the blinking
 * icon and unsubscribes. A back press moves presence to ABOUT_TO_FINISH.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public final class PendingPlugin extends FacecastPlugin {
    /**
     * Read by ContinueOnlineClickListener when the continue tap is accepted.
     */
    public ComposerLogger3 analyticsLogger;
    public SharedPlugins sharedPlugins;
    private final FadingView pendingLabel;
    private final ImageView pendingIcon;
    private final AlphaAnimation blinkAnimation;
    private final FadingView continueLabel;
    private final ExpandButton continueButton;
    /**
     * The same instance is added in onStart and removed in onStop.
     */
    private final VisibilityListener visibilityListener;

    @Override
    public final void onStart() {
        refreshState();
        InspirationPanel inspirationPanel = ((BroadcastHost) ((FacecastPlugin) this).host).composer.inspirationPanel;
        if (inspirationPanel != null) {
            inspirationPanel.addVisibilityListener(this.visibilityListener);
            // onStart only hides the plugin here and never sets it back to visible.
            if (((InspirationPanel) ((BroadcastHost) ((FacecastPlugin) this).host).composer.inspirationPanel).isVisible()) {
                ((FacecastPlugin) this).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onStop() {
        // Clearing the animation stops the infinite blink, which would otherwise keep running.
        this.pendingIcon.clearAnimation();
        this.pendingIcon.setVisibility(View.GONE);
        InspirationPanel inspirationPanel = ((BroadcastHost) ((FacecastPlugin) this).host).composer.inspirationPanel;
        if (inspirationPanel != null) {
            inspirationPanel.removeVisibilityListener(this.visibilityListener);
        }
    }

    @Override
    public final boolean onBackPressed() {
        BroadcastHost broadcastHost = (BroadcastHost) ((FacecastPlugin) this).host;
        if (broadcastHost == null) {
            return true;
        }
        broadcastHost.getPresenceManager().setState(PresenceStatus.ABOUT_TO_FINISH, null);
        return true;
    }

    /**
     * A null host changes nothing. If the timer has expired, the pending label and icon are hidden
     * and the continue views are shown. Otherwise the reverse happens, and the blink animation is
     * restarted on each call.
     */
    public final void refreshState() {
        BroadcastHost broadcastHost = (BroadcastHost) ((FacecastPlugin) this).host;
        if (broadcastHost != null) {
            if (broadcastHost.composer.eventTimer.expired) {
                this.pendingLabel.setVisibility(View.GONE);
                this.pendingIcon.clearAnimation();
                this.pendingIcon.setVisibility(View.GONE);
                this.continueLabel.setVisibility(View.VISIBLE);
                this.continueButton.setVisibility(View.VISIBLE);
                return;
            }
            this.pendingLabel.setVisibility(View.VISIBLE);
            this.pendingIcon.setVisibility(View.VISIBLE);
            this.pendingIcon.startAnimation(this.blinkAnimation);
            this.continueLabel.setVisibility(View.GONE);
            this.continueButton.setVisibility(View.GONE);
        }
    }

    public void setSharedPlugins(SharedPlugins sharedPlugins) {
        this.sharedPlugins = sharedPlugins;
    }

    public PendingPlugin(Context context) {
        super(context, null, 0);
        this.analyticsLogger = ComposerLogger3.get(ServiceLocator.get(getContext()));
        ((PluginHost) this).setContentView(2132214445);
        this.pendingLabel = (FadingView) ((PluginHost) this).findView(2131298684);
        this.pendingLabel.setVisibility(View.GONE);
        ImageView imageView = (ImageView) ((PluginHost) this).findView(2131298683);
        this.pendingIcon = imageView;
        // The icon is drawn at alpha 128 out of 255, which is about half opacity.
        imageView.setImageAlpha(128);
        // The icon fades from opaque to transparent over 1000 ms with a linear interpolator. A
        // repeat count of -1 (INFINITE) and mode 2 (REVERSE) make it fade back in, so it blinks
        // until the animation is cleared.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        this.blinkAnimation = alphaAnimation;
        alphaAnimation.setDuration(1000);
        this.blinkAnimation.setInterpolator(new LinearInterpolator());
        this.blinkAnimation.setRepeatCount(-1);
        this.blinkAnimation.setRepeatMode(2);
        this.pendingIcon.setVisibility(View.GONE);
        this.continueLabel = (FadingView) ((PluginHost) this).findView(2131298767);
        this.continueLabel.setVisibility(View.GONE);
        ExpandButton expandButton = (ExpandButton) ((PluginHost) this).findView(2131298766);
        this.continueButton = expandButton;
        expandButton.setVisibility(View.GONE);
        // The click listener holds this plugin and reads its host and logger when tapped.
        this.continueButton.setOnClickListener(new ContinueOnlineClickListener(this));
        this.visibilityListener = new PendingVisibilityListener(this);
    }
}
