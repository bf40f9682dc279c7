package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * The guest list screen its rows report to: it counts the rows tapped and keeps the tabs and the
 * known statuses that a row's removal updates. Its arguments name the RSVP type it lists.
 */
public class GuestListListener extends Fragment {
    public int clickCount;
    public GuestListPagerAdapter pagerAdapter;
    public GuestStatusCache statusCache;
}
