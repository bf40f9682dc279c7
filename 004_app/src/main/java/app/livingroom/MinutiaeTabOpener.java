package app.livingroom;

/** Opens the composer's minutiae picker on one of its tabs; the picked minutiae come back as an activity result. */
public interface MinutiaeTabOpener {
    void openTab(ComposerTab composerTab);
}
