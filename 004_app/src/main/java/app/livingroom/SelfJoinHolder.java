package app.livingroom;

/** The self-join sheet's controller, as the sheet's join button reaches it. */
public final class SelfJoinHolder {
    public final PageSelfJoinSheetController controller;

    public SelfJoinHolder(PageSelfJoinSheetController controller) {
        this.controller = controller;
    }
}
