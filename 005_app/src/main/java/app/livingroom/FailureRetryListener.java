/*
 * Back-press handler for the skin tone screen that always reloads the editor through the
 * selector's launcher.
 */
package app.livingroom;

public final class FailureRetryListener implements BackButtonClickListener3 {
    public final SkinToneSelector skinToneSelector;

    public FailureRetryListener(final SkinToneSelector skinToneSelector) {
        super();
        this.skinToneSelector = skinToneSelector;
    }

    @Override
    public final void onBackPressed() {
        this.skinToneSelector.editorLauncher.reloadEditor();
    }
}
