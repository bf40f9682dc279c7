package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of an event's guest list: for each tab, the RSVP status it shows (null for the tab of
 * guests who have not answered), its guests, and its guests without an answer.
 */
public final class GuestListPagerAdapter {
    public final Tabs tabs = new Tabs();
    public int tabCount;

    /** Adds a tab for guests of the given status; null for guests who have not answered. */
    public final void addTab(RsvpStatus status) {
        this.tabs.tabRsvpStatuses.add(status);
        this.tabs.guestsPerTab.add(new ArrayList());
        this.tabs.noRsvpGuestsPerTab.add(new ArrayList());
        this.tabCount++;
    }

    /** The per-tab lists, all indexed by tab. */
    public static final class Tabs {
        public final List<RsvpStatus> tabRsvpStatuses = new ArrayList<>();
        public final List<List> guestsPerTab = new ArrayList<>();
        public final List<List> noRsvpGuestsPerTab = new ArrayList<>();
    }
}
