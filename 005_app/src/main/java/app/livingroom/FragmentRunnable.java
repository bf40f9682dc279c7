/*
 * Wraps a BrowserLiteFragment so that running this task calls the fragment's Afx method with 4 and
 * a null second argument.
 */
package app.livingroom;

import com.facebook.browser.lite.BrowserLiteFragment;

public final class FragmentRunnable implements Runnable {
    public final BrowserLiteFragment fragment;

    public FragmentRunnable(BrowserLiteFragment browserLiteFragment) {
        this.fragment = browserLiteFragment;
    }

    @Override
    public final void run() {
        this.fragment.Afx(4, null);
    }
}
