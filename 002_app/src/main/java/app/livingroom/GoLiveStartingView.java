/*
 * Shows the go-live starting overlay: a tappable view added to the host's overlay container, a
 * pulsing starting text, a backdrop that fades in, and an optional message panel with icon, title
 * and subtitle. Callers set iconResId, titleResId, subtitleResId and showMessageView before show,
 * which applies them. hide detaches the click listener, stops the pulse and hides the panel. A tap
 * on the overlay and a back press both move the broadcast state to STARTING with
 * go_live_cancelled.
 */
package app.livingroom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

public final class GoLiveStartingView extends BroadcastPlugin implements View.OnClickListener {
    public int iconResId;
    private View overlayView;
    public ObjectAnimator pulseAnimator;
    public boolean showMessageView;
    public FadingView startingTextView;
    public int subtitleResId;
    public int titleResId;
    private View backdropView;
    private View messageView;
    private final ViewStub messageStub;

    public GoLiveStartingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((PluginHost) this).setContentView(2132214429);
        this.startingTextView = (FadingView) ((PluginHost) this).getViewById(2131298757);
        this.messageStub = (ViewStub) ((PluginHost) this).getViewById(2131298753);
        this.backdropView = ((PluginHost) this).getViewById(2131298756);
    }

    @Override
    public final void hide() {
        if (this.overlayView != null) {
            this.overlayView.setOnClickListener(null);
        }
        if (this.pulseAnimator != null) {
            this.pulseAnimator.end();
        }
        if (this.messageView != null) {
            this.messageView.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onBackPressed() {
        ((BroadcastHost) super.host).getStateManager().setState(AnalyticsEventType.STARTING, null, null, "go_live_cancelled");
        // Returning true consumes the back press after the cancel.
        return true;
    }

    @Override
    public final void onClick(View view) {
        ((BroadcastHost) super.host).getStateManager().setState(AnalyticsEventType.STARTING, null, null, "go_live_cancelled");
    }

    @Override
    public final void show() {
        OverlayHost plugins = ((OverlayHolder) super.host).getOverlay();
        // The overlay is inflated again when none exists or its parent is no longer the current
        // overlay container; the old view loses its click listener first.
        if (this.overlayView == null || this.overlayView.getParent() != ((ViewGroup) plugins.container.getView())) {
            if (this.overlayView != null) {
                this.overlayView.setOnClickListener(null);
            }
            this.overlayView = LayoutInflater.from(getContext()).inflate(2132214426, (ViewGroup) plugins.container.getView(), false);
        }
        plugins.addView(this.overlayView);
        this.overlayView.setOnClickListener(this);
        if (this.showMessageView) {
            // A ViewStub can be inflated only once, so the inflated panel is kept and reused on
            // later shows.
            if (this.messageView == null) {
                this.messageView = this.messageStub.inflate();
            }
            ((ImageView) this.messageView.findViewById(2131298752)).setImageResource(this.iconResId);
            ((TextView) this.messageView.findViewById(2131298755)).setText(this.titleResId);
            ((TextView) this.messageView.findViewById(2131298754)).setText(this.subtitleResId);
            this.messageView.setVisibility(View.VISIBLE);
        }
        if (this.pulseAnimator == null) {
            // Alpha swings between 1 and 0.5 every 500 ms. A repeat count of -1 repeats forever
            // and mode 2 reverses each cycle, giving a steady pulse that only hide ends.
            this.pulseAnimator = ObjectAnimator.ofFloat(this.startingTextView, View.ALPHA, new float[]{1.0f, 0.5f});
            this.pulseAnimator.setDuration(500);
            this.pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            this.pulseAnimator.setRepeatCount(-1);
            this.pulseAnimator.setRepeatMode(2);
        }
        if (!this.pulseAnimator.isRunning()) {
            this.pulseAnimator.start();
        }
        // Reset to transparent on each show so the backdrop fades up to 0.7 over 400 ms every
        // time.
        this.backdropView.setAlpha(0.0f);
        this.backdropView.animate().alpha(0.7f).setDuration(400).start();
    }

    public void setShouldShowMessageView(boolean shouldShow) {
        this.showMessageView = shouldShow;
    }

    public void setStartingText(int textResId) {
        this.startingTextView.setText(textResId);
    }
}
