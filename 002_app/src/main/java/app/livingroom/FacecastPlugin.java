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

    /** The index of this plugin's first view in its container, or -1 when it is not shown. */
    public int getFirstIndexInParent() {
        return this.container == null ? -1 : this.container.indexOfChild(this);
    }

    /** Shows this plugin in the container at the index, below the views after it. */
    public void addToParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams, int index) {
        this.container = parent;
        parent.addView(this, index, layoutParams);
        this.attached = true;
    }

    /** Takes this plugin out of its container. */
    public void detach() {
        if (this.container != null) {
            this.container.removeView(this);
        }
        this.container = null;
        this.attached = false;
    }
}
