package app.livingroom;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;

/** Told when a style of the text tool's style picker is picked, or the next group's style is asked for. */
public interface StyleSelectionListener {
    void onStyleSelected(ComposerRichTextStyle style);

    void onNextStyleRequested();
}
