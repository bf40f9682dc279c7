/*
 * Ten constants, each pairing a title string resource, a ButtonStyle used as the icon, a
 * ButtonStyle for the button, and whether a tap opens a menu. Constants with the same title differ
 * in icon, style or menu flag; for example, private and public going share the calendar icon.
 */
package app.livingroom;

/**
 * The RSVP button's states. EventPreviewRSVPButtonComponent.onRSVPClick dispatches on the
 * ordinal, so the order of the constants is fixed. Selected types show the filled style, and
 * those WITH_CHEVRON open a menu.
 */
public enum EventRSVPType {
    PRIVATE_GOING_SELECTED_WITH_CHEVRON(R.string.event_rsvp_going, ButtonStyle.CALENDAR, ButtonStyle.PRIMARY, true),
    PRIVATE_GOING_UNSELECTED(R.string.event_rsvp_going, ButtonStyle.CALENDAR, ButtonStyle.SECONDARY, false),
    PRIVATE_MAYBE_SELECTED_WITH_CHEVRON(R.string.event_rsvp_maybe, ButtonStyle.ICON, ButtonStyle.PRIMARY, true),
    PRIVATE_CANT_GO_SELECTED_WITH_CHEVRON(R.string.event_rsvp_cant_go, ButtonStyle.CANCEL, ButtonStyle.PRIMARY, true),
    PUBLIC_GOING_UNSELECTED(R.string.event_rsvp_going, ButtonStyle.CALENDAR, ButtonStyle.SECONDARY, false),
    PUBLIC_INTERESTED_UNSELECTED(R.string.event_rsvp_interested, ButtonStyle.DEFAULT_BADGE, ButtonStyle.SECONDARY, false),
    /**
     * Selected with the PRIMARY style, yet opens no menu, unlike its WITH_CHEVRON sibling below.
     */
    PUBLIC_INTERESTED_SELECTED(R.string.event_rsvp_interested, ButtonStyle.HIGHLIGHTED_BADGE, ButtonStyle.PRIMARY, false),
    PUBLIC_INTERESTED_SELECTED_WITH_CHEVRON(R.string.event_rsvp_interested, ButtonStyle.HIGHLIGHTED_BADGE, ButtonStyle.PRIMARY, true),
    PUBLIC_GOING_SELECTED_WITH_CHEVRON(R.string.event_rsvp_going, ButtonStyle.CALENDAR, ButtonStyle.PRIMARY, true),
    /**
     * Opens a menu even though its name lacks WITH_CHEVRON, and uses the deemphasized primary
     * style.
     */
    PRIVATE_RESPOND_TO_INVITE(R.string.event_rsvp_respond, ButtonStyle.CALENDAR, ButtonStyle.PRIMARY_DEEMPHASIZED, true);

    public final int mTitleResId;
    /**
     * Despite its name, this holds a ButtonStyle such as CALENDAR or CANCEL for the icon, while
     * mStyle holds the PRIMARY or SECONDARY emphasis.
     */
    public final ButtonStyle mIconName;
    public final ButtonStyle mStyle;
    public final boolean mIsMenuButton;

    EventRSVPType(int titleResId, ButtonStyle iconName, ButtonStyle style, boolean isMenuButton) {
        this.mTitleResId = titleResId;
        this.mIconName = iconName;
        this.mStyle = style;
        this.mIsMenuButton = isMenuButton;
    }
}
