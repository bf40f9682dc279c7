/*
 * Holds a Context, a toggle view, a settable content view and a main-looper Handler;
 * ExpandToggleClickListener2 reads its context to fetch label strings.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class ToggleViewState {
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public View contentView;
    public final View toggleView;

    public ToggleViewState(Context ctx, View toggle) {
        this.context = ctx;
        this.toggleView = toggle;
    }
}
