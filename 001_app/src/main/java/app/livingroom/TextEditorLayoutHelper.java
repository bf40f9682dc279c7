package app.livingroom;

import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Opens the text sticker editor: fills the field with the given text at the given size, shows it
 * with its icon, and reports whether existing text or an empty spot was opened.
 */
public final class TextEditorLayoutHelper {
    public final APAProviderShape0S0000000 providerShape;
    public final EditTextHelper editTextHelper;
    public final ImageView iconView;
    public final TextStickerView view;
    public final TextEditCallbacks metricDelegate;
    public final ScopeSnapshot injectionContext;

    public TextEditorLayoutHelper(APAProviderShape0S0000000 providerShape, EditTextHelper editTextHelper, ImageView iconView, TextStickerView view, TextEditCallbacks metricDelegate) {
        this.providerShape = providerShape;
        this.editTextHelper = editTextHelper;
        this.iconView = iconView;
        this.view = view;
        this.metricDelegate = metricDelegate;
        this.injectionContext = view.injectionContext;
    }

    /** fontSize is in pixels. */
    public final void setup(CharSequence text, float fontSize) {
        EditText editText = this.editTextHelper.editText;
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        editText.setText(text);
        editText.setSelection(editText.getText().length());
        if (text.length() != 0) {
            this.metricDelegate.logExistingTextSelected();
        } else {
            this.metricDelegate.logTappyText();
        }
        this.editTextHelper.isShowing = true;
        this.editTextHelper.refreshState();
        this.editTextHelper.updateLayout();
        this.iconView.setVisibility(View.VISIBLE);
    }
}
