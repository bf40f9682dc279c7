package app.livingroom;

/**
 * Hears the keyboard and the bottom sheet over the tagging screen: the keyboard's height as it
 * opens or closes (0 when hidden), the sheet's slide offset, and the sheet's dismissal.
 */
public interface KeyboardEventSource {
    void translateForKeyboard(int keyboardHeight);

    void onSheetSlide(int offset);

    void onSheetDismissed();
}
