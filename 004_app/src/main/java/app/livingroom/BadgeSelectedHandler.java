package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Hears a tap on a row of the group badge selector: the row's badge, and whether the tap selects
 * it (true) or clears it (false). The screen that keeps the selected badges implements it.
 */
public interface BadgeSelectedHandler {
    void onBadgeSelected(GSTModelShape1S0000000 badge, boolean selected);
}
