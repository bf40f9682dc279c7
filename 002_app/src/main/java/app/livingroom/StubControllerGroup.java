package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** View stub controllers inflated and bound together: the footer's children. */
public class StubControllerGroup {
    public final List<Object> children = new ArrayList<>();

    public void addChild(Object child) {
        if (!this.children.contains(child)) {
            this.children.add(child);
        }
    }
}
