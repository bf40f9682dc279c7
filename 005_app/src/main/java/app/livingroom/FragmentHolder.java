package app.livingroom;

import com.facebook.browser.lite.BrowserLiteFragment;

/**
 * Holds one fragment reference, fixed at construction.
 */
public final class FragmentHolder {
    public final BrowserLiteFragment fragment;

    public FragmentHolder(BrowserLiteFragment browserLiteFragment) {
        this.fragment = browserLiteFragment;
    }
}
