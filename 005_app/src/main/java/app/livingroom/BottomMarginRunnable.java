/*
 * Pushes the host's content view down by adding viewGroup's height, read at run time, to its
 * bottom margin. Example: margin 10 and height 120 give 130; running again adds 120 more.
 */
package app.livingroom;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class BottomMarginRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.browser.lite.extensions.crs.CrsBrowserController$5";
    public final BrowserHost browserHost;
    public final ViewGroup viewGroup;

    public BottomMarginRunnable(BrowserHost browserSession, ViewGroup viewGroup) {
        this.browserHost = browserSession;
        this.viewGroup = viewGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((BrowserExtension) this.browserHost).host.getContentView().getLayoutParams();
        // The layout params are changed in place, and setLayoutParams below is what makes the
        // content view lay out again with the new margin.
        layoutParams.bottomMargin += this.viewGroup.getHeight();
        ((BrowserExtension) this.browserHost).host.getContentView().setLayoutParams(layoutParams);
    }
}
