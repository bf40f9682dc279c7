/*
 * Pairs a Context with a ViewportConfig; both are set once at construction and never replaced.
 */
package app.livingroom;

import android.content.Context;

public class ViewportHelper {
    public final Context context;
    public final ViewportConfig viewportConfig;

    public ViewportHelper(Context context, ViewportConfig viewportConfig) {
        this.context = context;
        this.viewportConfig = viewportConfig;
    }
}
