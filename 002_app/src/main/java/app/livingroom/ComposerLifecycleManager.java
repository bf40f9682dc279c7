package app.livingroom;

public class ComposerLifecycleManager {
    public Object eventBus;
    public boolean composerExpanded;

}
