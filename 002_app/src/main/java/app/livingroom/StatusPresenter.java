/*
 * Holds the context and status config it is built with, and has no behavior beyond keeping both.
 */
package app.livingroom;

import android.content.Context;

public class StatusPresenter {
    public final Context context;
    public final StatusConfig statusConfig;

    public StatusPresenter(Context context, StatusConfig statusConfig) {
        this.context = context;
        this.statusConfig = statusConfig;
    }
}
