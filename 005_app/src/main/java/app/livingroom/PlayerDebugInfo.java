package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The debug rows, headers and issues a player gathered last, for its overlay. */
public final class PlayerDebugInfo {
    public final List rows = new ArrayList();
    public final List headers = new ArrayList();
    public final List issues = new ArrayList();
}
