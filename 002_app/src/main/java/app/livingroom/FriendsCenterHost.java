package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of the friends center: the people the user may add as friends and the people they may
 * know, with the bus and listeners that keep both rows current while the list is shown.
 */
public final class FriendsCenterHost {
    public final List friendables = new ArrayList();
    public final List pymkRows = new ArrayList();
    public Object eventBus;
    public Object friendListener;
    public Object pymkListener;
    /** Hears taps on a row. */
    public Object clickListener;
    public AnalyticsHelper analyticsSession;
    /** Opens the pages the list's links lead to. */
    public DonationLinkHandler uriLauncher;
    /** Whether the list is shown to the user now. */
    public boolean visible;
}
