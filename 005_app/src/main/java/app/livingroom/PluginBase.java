package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view every player plugin is, on the shared PluginHost frame. A plugin may name the group
 * inside it that further views go into.
 */
public abstract class PluginBase extends PluginHost {
    public ViewGroup innerGroup;

    public PluginBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.innerGroup = this;
    }

    public final void setInnerResource(int id) {
        View view = findViewById(id);
        this.innerGroup = view instanceof ViewGroup ? (ViewGroup) view : this;
    }
}
