package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * Holds a hierarchy and the controller that loads its image where no drawee view is: the
 * controller attaches once the source shows, and its image lands in the hierarchy.
 */
public final class DrawableSource {
    public final DraweeHierarchy hierarchy;
    private DraweeController controller;
    private boolean shown;

    private DrawableSource(DraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
    }

    public static DrawableSource of(DraweeHierarchy hierarchy) {
        return new DrawableSource(hierarchy);
    }

    public static DrawableSource create(DraweeHierarchy hierarchy) {
        return of(hierarchy);
    }

    /** A new controller replaces the old one; null leaves the placeholder. */
    public void setController(DraweeController controller) {
        if (this.controller != null) {
            this.controller.onDetach();
        }
        this.controller = controller;
        if (controller == null) {
            this.hierarchy.reset();
        } else if (this.shown) {
            controller.attachTo(this.hierarchy, null);
        }
    }

    public void show() {
        if (!this.shown) {
            this.shown = true;
            if (this.controller != null) {
                this.controller.attachTo(this.hierarchy, null);
            }
        }
    }

    public Drawable getTopLevelDrawable() {
        return this.hierarchy.getTopLevelDrawable();
    }

    /** The drawable that shows the image once it loads: the hierarchy's top, shown from now on. */
    public Drawable build() {
        show();
        return hierarchy.getTopLevelDrawable();
    }
}
