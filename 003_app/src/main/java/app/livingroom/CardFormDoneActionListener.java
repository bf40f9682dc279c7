package app.livingroom;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The Done key of a card form field submits the form, unless the form's params say otherwise.
 */
public final class CardFormDoneActionListener implements TextView.OnEditorActionListener {
    public final CardFormInputControllerFragment host;

    public CardFormDoneActionListener(CardFormInputControllerFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_DONE || this.host.commonParams.shouldNotSubmitFormOnDoneClick) {
            return false;
        }
        this.host.submitForm();
        return true;
    }
}
