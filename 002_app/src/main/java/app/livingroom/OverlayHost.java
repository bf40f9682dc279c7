package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/** The overlay over a live broadcast: plugins add their views to its container. */
public class OverlayHost {
    /** Where the overlay's views go. */
    public interface Container {
        View getView();
    }

    public final Container container;

    public OverlayHost(ViewGroup root) {
        this.container = () -> root;
    }

    public void addView(View view) {
        ViewGroup root = (ViewGroup) this.container.getView();
        if (view.getParent() != root) {
            root.addView(view);
        }
    }
}
