package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The panels stacked under the watch-and-more player. */
public final class PanelController {
    public final List<PanelPositionInterface> panels = new ArrayList<>();

    public final boolean isEmpty() {
        return this.panels.isEmpty();
    }
}
