package app.livingroom;

import android.view.View;

import com.google.common.collect.ImmutableList;

/**
 * The skin tone choice of the avatar editor: a row of tone views under rootView, each tagged with
 * its tone, of which the selected one is marked. A saved selection goes into the editor's state.
 */
public final class SkinToneSelector {
    public final View rootView;
    public final ImmutableList tones;
    public final EditorMetrics logger;
    public final AvatarEditorState state;
    public final AvatarEditorLauncher editorLauncher;
    public String selectedTone;

    public SkinToneSelector(View rootView, ImmutableList tones, EditorMetrics logger, AvatarEditorState state, AvatarEditorLauncher editorLauncher) {
        this.rootView = rootView;
        this.tones = tones;
        this.logger = logger;
        this.state = state;
        this.editorLauncher = editorLauncher;
        this.selectedTone = state.selectedTone;
    }

    /** Marks the view of the selected tone selected and every other tone view not. */
    public static void refreshSelection(SkinToneSelector selector) {
        for (Object tone : selector.tones) {
            View toneView = ViewFinder.findViewWithTag(selector.rootView, tone);
            if (toneView != null) {
                toneView.setSelected(tone.equals(selector.selectedTone));
            }
        }
    }

    /** The selected tone, as the selection is logged. */
    public final String getSelectionData() {
        return this.selectedTone;
    }

    public final void saveSelection() {
        this.state.selectedTone = this.selectedTone;
    }
}
