package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The order filters are shown in, by inspiration model id.
 */
public final class FilterIndexer {
    public final List<String> ids = new CopyOnWriteArrayList<>();

    /** The position of the id, or -1 when it is not known. */
    public final int indexOf(String id) {
        return id == null ? -1 : ids.indexOf(id);
    }
}
