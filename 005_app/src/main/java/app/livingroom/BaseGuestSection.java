package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled section of an event's guest list. guests holds everyone in the section and
 * displayedGuests the ones it shows.
 */
public abstract class BaseGuestSection {
    public final String title;
    public final List guests = new ArrayList();
    public final List displayedGuests = new ArrayList();

    public BaseGuestSection(String title) {
        this.title = title;
    }
}
