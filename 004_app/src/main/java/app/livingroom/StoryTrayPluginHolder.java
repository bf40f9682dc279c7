package app.livingroom;

/** A story of the tray with the tray part that renders its sub-stories. */
public class StoryTrayPluginHolder {
    public final StoryAttachmentHolder holder;
    public final StoryTrayExtensionHolder extension;

    public StoryTrayPluginHolder(StoryAttachmentHolder holder, StoryTrayExtensionHolder extension) {
        this.holder = holder;
        this.extension = extension;
    }
}
