package app.livingroom;

/** The share flow's done button: ends the flow's logging and closes the screen. */
public final class ShareDoneHolder extends BaseHolder {
    public final ShareFlowFragment holder;

    public ShareDoneHolder(ShareFlowFragment holder) {
        this.holder = holder;
    }
}
