package app.livingroom;

import android.view.View;
import android.widget.EditText;

/**
 * Text poll sticker editor: the sticker's view with the EditText its question is typed into. Its
 * poll info is read from them by {@link TextPollInfoProvider}.
 */
public final class TextPollStickerEditor {
    public final View view;
    public final EditText editText;
    private final InspirationStickerType type;

    public TextPollStickerEditor(View view, EditText editText, InspirationStickerType type) {
        this.view = view;
        this.editText = editText;
        this.type = type;
    }

    public final InspirationStickerType getType() {
        return this.type;
    }
}
