/*
 * Keeps the banner's LithoView and its tap handler. setVisible does nothing until a view has been
 * set.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.LithoView;

/** Shows and hides the place picker's location NUX banner. */
public final class NuxBannerController {
    public final ScopeSnapshot injector;
    public LithoView lithoView;
    public NuxClickHandler clickHandler;

    public NuxBannerController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public void setVisible(boolean visible) {
        if (lithoView != null) {
            // Uses GONE rather than INVISIBLE, so a hidden banner takes no space in the layout.
            lithoView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
