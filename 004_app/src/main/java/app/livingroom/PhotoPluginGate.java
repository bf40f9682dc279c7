package app.livingroom;

/**
 * Gate that is on while the photo plugin's composer holds an attachment to post.
 */
public final class PhotoPluginGate implements ComposerPostCallback {
    public final PhotoComposerPlugin plugin;

    public PhotoPluginGate(PhotoComposerPlugin photoComposerPlugin) {
        this.plugin = photoComposerPlugin;
    }

    @Override
    public final boolean isEnabled() {
        return !this.plugin.modelProvider.getComposerModel().getAttachments().isEmpty();
    }
}
