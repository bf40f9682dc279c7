/*
 * Compact variant of the 360 controls; the parent class's instanceof check turns on its
 * centre-touch handling.
 */
package app.livingroom;

import android.content.Context;

public final class CompactVideo360ControlsPlugin extends Video360ControlsPlugin {
    public CompactVideo360ControlsPlugin(Context context) {
        super(context, null);
    }
}
