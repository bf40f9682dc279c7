package app.livingroom;

/**
 * The Messenger glyph that actions opening Messenger show.
 */
public final class MessengerIcon {
    private MessengerIcon() {
    }

    public static int getResId() {
        return R.drawable.browser_menu_messenger;
    }
}
