package app.livingroom;

/** Hears which membership tab the viewer selected. */
public interface MembershipTabsHandler extends PagerIndicator.OnTabSelectedListener {
}
