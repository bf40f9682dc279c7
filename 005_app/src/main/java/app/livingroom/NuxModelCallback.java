package app.livingroom;

/**
 * Told when the avatar editor's NUX items have loaded: they are kept on the editor data, and the
 * editor is then launched.
 */
public final class NuxModelCallback {
    public final AvatarEditorData editorData;
    public final EditorLaunchCallback launchCallback;

    public NuxModelCallback(AvatarEditorData editorData, EditorLaunchCallback launchCallback) {
        this.editorData = editorData;
        this.launchCallback = launchCallback;
    }

    public final void onModelLoaded(AvatarItemsResult result) {
        if (result != null && result.items != null) {
            this.editorData.avatarItems = result.items;
            this.editorData.interstitial = result;
        }
        this.launchCallback.run();
    }
}
