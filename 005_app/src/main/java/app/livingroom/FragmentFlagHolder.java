/*
 * Pairs a BrowserLiteFragment with a mutable boolean dirty flag, which starts as false.
 */
package app.livingroom;

import com.facebook.browser.lite.BrowserLiteFragment;

public final class FragmentFlagHolder {
    public boolean dirty;
    public final BrowserLiteFragment fragment;

    public FragmentFlagHolder(BrowserLiteFragment browserLiteFragment) {
        this.fragment = browserLiteFragment;
    }
}
