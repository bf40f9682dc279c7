package app.livingroom;

/** The screen that hosts the share sheet: it acts on the sheet's button and privacy taps. */
public interface HostHolder {
    /** The sheet's main button was tapped. */
    void onPrimaryAction();

    /** The privacy of the feed row was tapped: the audience picker is to be shown. */
    void onPrivacyClick();
}
