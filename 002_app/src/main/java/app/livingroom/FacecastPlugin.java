package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import javax.annotation.Nullable;

/**
 * A view of the live broadcast screen. Its host is the broadcast it belongs to and its container
 * the group it is shown in; both are set while the plugin is attached, and the host starts and
 * stops it with the broadcast.
 */
public abstract class FacecastPlugin extends PluginHost {
    @Nullable
    public ViewGroup container;
    @Nullable
    public Object host;
    public boolean attached;

    public FacecastPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /** Returns true when the plugin handled the back press itself. */
    public boolean onBackPressed() {
        return false;
    }
}
