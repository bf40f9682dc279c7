package app.livingroom;

/** Opens the composer's minutiae picker on one of its tabs; the picked minutiae come back as an activity result. */
public interface ActivityResultListener3 {
    void openTab(ComposerTab composerTab);
}
