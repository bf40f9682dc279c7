package app.livingroom;

/** Told when a hint tooltip is dismissed, so its owner stops showing it. */
public interface HintDismissCallback {
    void onHintDismissed();
}
