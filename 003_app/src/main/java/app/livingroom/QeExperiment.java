package app.livingroom;

import java.util.LinkedList;
import java.util.List;

/** A QE experiment and its groups. */
public final class QeExperiment {
    public List groups = new LinkedList();
}
