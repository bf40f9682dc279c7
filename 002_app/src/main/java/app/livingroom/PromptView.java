package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

/**
 * The "live with" prompt over the live composer: a guest's avatar and invitation with a button to
 * accept and one to dismiss; it hides itself when the prompt times out.
 */
public class PromptView extends FacecastPlugin {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ViewStubHolder2 closeButton;
    public final ViewStubHolder2 avatarView;
    public final ViewStubHolder2 countdownView;
    public final ViewStubHolder2 dismissButton;
    public final View headerView;
    public final View actionView;
    public Runnable timeoutRunnable;
    public boolean prompted;
    /** The count of waiting guests shown on the prompt; 0 shows none. */
    public int badgeCount;

    public PromptView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.headerView = new FbTextView(context);
        this.actionView = this;
        addView(this.headerView);
        this.closeButton = new ViewStubHolder2(addStub(context));
        this.avatarView = new ViewStubHolder2(addStub(context));
        this.countdownView = new ViewStubHolder2(addStub(context));
        this.dismissButton = new ViewStubHolder2(addStub(context));
    }

    private ViewStub addStub(Context context) {
        ViewStub stub = new ViewStub(context);
        addView(stub);
        return stub;
    }

    /** Drops the pending timeout and clears the listeners of the last prompt. */
    public void reset() {
        if (this.timeoutRunnable != null) {
            this.handler.removeCallbacks(this.timeoutRunnable);
            this.timeoutRunnable = null;
        }
        this.actionView.setOnClickListener(null);
    }

    /** Shows the prompt's header again; the guest's parts come with the next prompt. */
    public void refresh() {
        this.headerView.setVisibility(VISIBLE);
    }

    public void setBadgeCount(int count) {
        this.badgeCount = count;
        invalidate();
    }

    public void animateIn() {
        setAlpha(0.0f);
        animate().alpha(1.0f).setDuration(300L).start();
    }
}
