package app.livingroom;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

/** A shop-and-browse split view: a product list over the page, hidden when the page is scrolled down. */
public class SplitViewController extends BrowserExtension {
    public final ShoppingLogContext logContext;
    public BrowserWebView webView;
    /** The list's footer, moved by the list's slide. */
    public LinearLayout footer;
    public ValueAnimator listAnimator;
    public boolean listVisible = true;

    public SplitViewController(ShoppingLogContext logContext, LinearLayout footer, float listHeight) {
        this.logContext = logContext;
        this.footer = footer;
        this.listAnimator = ValueAnimator.ofFloat(0.0f, listHeight);
        this.listAnimator.setDuration(300);
        this.listAnimator.addUpdateListener(new SplitViewSlideListener(this));
    }

    /** Slides the list out; nothing happens when it is hidden or already moving. */
    public final void hideList() {
        if (this.listVisible && !this.listAnimator.isRunning()) {
            this.listVisible = false;
            this.listAnimator.start();
        }
    }
}
