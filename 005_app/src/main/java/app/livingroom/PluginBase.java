package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The view every player plugin is: it inflates its layout into itself and finds its child views
 * by id. A plugin may name the group inside it that further views go into.
 */
public abstract class PluginBase extends FrameLayout {
    public ViewGroup innerGroup;

    public PluginBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.innerGroup = this;
    }

    public final void setContentView(int layoutResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
    }

    public final View getViewById(int id) {
        return findViewById(id);
    }

    /** The plugin's own view with the id; a layout that lacks it is a fault. */
    public final View findPluginView(int id) {
        View view = findViewById(id);
        if (view == null) {
            throw new IllegalStateException("No view with id 0x" + Integer.toHexString(id) + " in " + getClass().getSimpleName());
        }
        return view;
    }

    public final void setInnerResource(int id) {
        View view = findViewById(id);
        this.innerGroup = view instanceof ViewGroup ? (ViewGroup) view : this;
    }
}
