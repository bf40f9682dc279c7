package app.livingroom;

import java.util.LinkedList;
import java.util.List;

/** A group of a QE experiment and the params it sets, as QeParamParser entries. */
public final class QeGroup {
    public List params = new LinkedList();
}
