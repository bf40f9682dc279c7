/*
 * Guest section filled from an initial list, plus a static helper that strips removed guests from
 * the displayed lists of sections.
 */
package app.livingroom;

import com.facebook.events.model.EventUser;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class GuestSection extends BaseGuestSection {
    public GuestSection(String title, List guests) {
        super(title);
        this.guests.addAll(guests);
    }

    public static void removeGuestsFrom(List guests, List sections) {
        Iterator sectionIterator = sections.iterator();
        while (sectionIterator.hasNext()) {
            BaseGuestSection section = (BaseGuestSection) sectionIterator.next();
            // Other BaseGuestSection kinds, such as IndexedGuestSection, are skipped.
            if (section instanceof GuestSection) {
                BaseGuestSection guestSection = (GuestSection) section;
                // Matching is by shortName, so another EventUser object with the same shortName is
                // also removed, and null shortNames match each other.
                HashSet<String> guestsToRemoveIds = new HashSet<>();
                Iterator guestIterator = guests.iterator();
                while (guestIterator.hasNext()) {
                    guestsToRemoveIds.add(((EventUser) guestIterator.next()).shortName);
                }
                // Removes through the iterator to avoid a concurrent modification error; only
                // displayedGuests changes.
                Iterator i = guestSection.displayedGuests.iterator();
                while (i.hasNext()) {
                    if (guestsToRemoveIds.contains(((EventUser) i.next()).shortName)) {
                        i.remove();
                    }
                }
            }
        }
    }
}
