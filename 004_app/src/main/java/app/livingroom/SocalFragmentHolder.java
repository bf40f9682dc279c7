/*
 * Keeps a final reference to one SocalMainFragment for use by this CallbackBase subclass.
 */
package app.livingroom;

import com.facebook.socal.SocalMainFragment;

public final class SocalFragmentHolder extends CallbackBase {
    public final SocalMainFragment fragment;

    public SocalFragmentHolder(SocalMainFragment socalMainFragment) {
        this.fragment = socalMainFragment;
    }
}
