/*
 * Guest section like GuestSection that also carries an extras map created by
 * ConcurrentMaps.create.
 */
package app.livingroom;

import java.util.List;
import java.util.Map;

public final class IndexedGuestSection extends BaseGuestSection {
    public Map extras;

    public IndexedGuestSection(String title, List guests) {
        super(title);
        this.guests.addAll(guests);
        this.extras = ConcurrentMaps.create();
    }
}
