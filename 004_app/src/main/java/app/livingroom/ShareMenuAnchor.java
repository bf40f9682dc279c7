/*
 * Holds a context plus a mutable mode starting at NATIVE_SHARE and an anchor view starting null.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class ShareMenuAnchor {
    public Integer mode = VisibilityState2.NATIVE_SHARE;
    public final Context context;
    public View anchorView = null;

    public ShareMenuAnchor(Context context) {
        this.context = context;
    }
}
