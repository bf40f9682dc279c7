package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The composer's stacked plugins: each is added to the container on top of the ones before it,
 * and the list keeps them in the container's order.
 */
public class ComposerViewStack {
    public ViewGroup container;
    public ViewGroup.LayoutParams layoutParams;
    public final List<FacecastPlugin> children = new ArrayList<>();

    public void addView(FacecastPlugin plugin) {
        plugin.addToParent(this.container, this.layoutParams, this.container.getChildCount());
        this.children.add(plugin);
    }

    /** Puts the plugin on top of the stack. */
    public void push(FacecastPlugin plugin) {
        addView(plugin);
    }

    /** Takes the plugin off the stack. */
    public void remove(FacecastPlugin plugin) {
        plugin.detach();
        this.children.remove(plugin);
    }

    public void add(FacecastPlugin plugin) {
        addView(plugin);
    }

    /** Shows the plugin, adding it on top of the stack when it is not in it yet. */
    public void show(FacecastPlugin plugin) {
        if (!this.children.contains(plugin)) {
            addView(plugin);
        }
        plugin.setVisibility(View.VISIBLE);
    }
}
