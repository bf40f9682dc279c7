package app.livingroom;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;

/** Takes the style picked in the style picker into the composer's style state. */
public final class RichTextStylePickerListener {
    public final RichTextStyleState state;

    public RichTextStylePickerListener(RichTextStyleState state) {
        this.state = state;
    }

    public final void onStylePicked(ComposerRichTextStyle style) {
        this.state.applyStyle(style, true, false);
    }
}
