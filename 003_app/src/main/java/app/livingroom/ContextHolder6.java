/*
 * Final pair of a context controller and the Android context it is used with.
 */
package app.livingroom;

import android.content.Context;

public final class ContextHolder6 {
    public final ContextController controller;
    public final Context context;

    public ContextHolder6(ContextController contextController, Context context) {
        this.controller = contextController;
        this.context = context;
    }
}
