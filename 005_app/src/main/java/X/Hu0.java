package X;

import app.livingroom.DraweeController;
import app.livingroom.DraweeHierarchy;
import app.livingroom.DrawableSource;

/** Holds an image hierarchy (A01) together with the controller that loads its image. */
public final class Hu0 {
    public final DrawableSource A01;

    public Hu0(DraweeHierarchy hierarchy) {
        this.A01 = DrawableSource.of(hierarchy);
    }

    /** Sets the controller that loads the image into the hierarchy. */
    public void A05(DraweeController controller) {
        this.A01.setController(controller);
    }
}
