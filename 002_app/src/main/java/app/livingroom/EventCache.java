package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The live events already fetched for the current tab (service 24921); read and cleared under its monitor. */
public final class EventCache {
    public final List entries = new ArrayList();
}
