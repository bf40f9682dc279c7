package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The paywall's offer button; an attached animator animates its presses until it is detached. */
public class PaywallButton extends Button {
    public ViewAnimator presenter;

    public PaywallButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void attach(ViewAnimator animator) {
        this.presenter = animator;
        animator.attach(this);
    }
}
