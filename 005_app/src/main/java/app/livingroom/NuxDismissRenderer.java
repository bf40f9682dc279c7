package app.livingroom;

/** The live video NUX's dismiss action: the controls come back, for good. */
public final class NuxDismissRenderer implements NuxDialogListener {
    public final LiveVideoControlsPlugin plugin;

    public NuxDismissRenderer(LiveVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onShow() {
        this.plugin.showControlsIndefinitely();
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }
}
