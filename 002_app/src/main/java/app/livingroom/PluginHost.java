package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.base.Optional;

import javax.annotation.Nullable;

/**
 * The frame that plugins and custom views are built on: it inflates its layout into itself and
 * finds its child views by id. The required lookups treat a missing view as a fault in the layout.
 */
public class PluginHost extends FrameLayout {
    /** The event subscribers of the view, registered on its event bus together; null until one is added. */
    public EventSubscriptions subscriptions;

    public PluginHost(Context context) {
        super(context);
    }

    public PluginHost(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PluginHost(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setContentView(int layoutResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
    }

    public final View getViewById(int id) {
        return findViewById(id);
    }

    public final View findView(int id) {
        return findViewById(id);
    }

    public final View findById(int id) {
        return findViewById(id);
    }

    /** The plugin's view with the id, absent when its layout has none. */
    public final Optional findOptionalView(int id) {
        return Optional.fromNullable(findViewById(id));
    }

    /** The plugin's own view with the id; a layout that lacks it is a fault. */
    public final View findPluginView(int id) {
        View view = findViewById(id);
        if (view == null) {
            throw new IllegalStateException("No view with id 0x" + Integer.toHexString(id) + " in " + getClass().getSimpleName());
        }
        return view;
    }

    public final View findChildView(int id) {
        return findPluginView(id);
    }
}
