package app.livingroom;

import java.util.LinkedList;
import java.util.List;

/** The QE universes and gatekeepers the device is in, as the QE info JSON lists them. */
public final class QeInfo {
    public final List universes = new LinkedList();
    public final List gatekeepers = new LinkedList();
}
