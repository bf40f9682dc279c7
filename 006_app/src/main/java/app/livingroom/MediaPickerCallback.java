package app.livingroom;

/** Hears the camera roll picker's own controls: its popover, confirm and cancel, and its scrolling. */
public interface MediaPickerCallback {
    void setSource(PopoverWindow window);

    void onConfirm();

    void onCancelTapped();

    void onScrollStart();

    void onScrollEnd();

    void onDismiss();
}
