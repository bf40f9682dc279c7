package app.livingroom;

/** Told when a bottom sheet has been dismissed. */
public interface SheetDismissListener {
    void onSheetDismissed();
}
