package app.livingroom;

/** What the composer's current state says about where the post goes. */
public interface ComposerContextState {
    boolean isGroupTarget();

    boolean isPageTarget();
}
