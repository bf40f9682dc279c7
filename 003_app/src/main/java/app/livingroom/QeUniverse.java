package app.livingroom;

import java.util.LinkedList;
import java.util.List;

/** A QE universe and its experiments. */
public final class QeUniverse {
    public String name;
    public List experiments = new LinkedList();
}
