package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The song apps whose shared songs get an overlay; none until one is added. */
public final class SongOverlayList {
    public final List<SongOverlayItem> items = new ArrayList<>();
}
