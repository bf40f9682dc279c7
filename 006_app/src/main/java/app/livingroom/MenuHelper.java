package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** Keeps what a gallery added to its options menu. */
public final class MenuHelper {
    /** The ids of the items added to the menu. */
    public final List itemIds = new ArrayList();

    public final void reset() {
        this.itemIds.clear();
    }
}
