/*
 * Keeps at most one banner toast on screen: show cancels the previous toast before showing a new
 * one, and hide cancels whatever is showing, whatever state is passed.
 */
package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows a banner's text on its colour at the top of the screen until it is hidden. A banner
 * without both resources set is not shown.
 */
public final class BannerManager {
    private final Context context;
    private Toast current;

    public BannerManager(InjectorLike injector) {
        this.context = ContextProvider.getAppContext(injector);
    }

    public final void show(BannerState state) {
        // -1 is BannerState's unset value; because this check comes before cancelCurrent, an
        // incomplete banner leaves the current one showing.
        if (state.textResId == -1 || state.colorResId == -1) {
            return;
        }
        cancelCurrent();
        TextView bannerView = new TextView(this.context);
        bannerView.setText(state.textResId);
        bannerView.setBackgroundColor(this.context.getResources().getColor(state.colorResId));
        bannerView.setGravity(Gravity.CENTER);
        // 12 dp converted to pixels; at a density of 2.0 this gives 24 px on each side.
        int padding = Math.round(12 * this.context.getResources().getDisplayMetrics().density);
        bannerView.setPadding(padding, padding, padding, padding);
        Toast toast = new Toast(this.context);
        toast.setView(bannerView);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
        this.current = toast;
    }

    public final void hide(BannerState state) {
        cancelCurrent();
    }

    private void cancelCurrent() {
        if (this.current != null) {
            this.current.cancel();
            this.current = null;
        }
    }
}
