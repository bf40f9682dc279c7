/*
 * On the done action, returns the fragment's edited text to the caller as an OK result under
 * "composer_text", clears the suggestion strip and finishes the activity.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.transliteration.ui.activity.TransliterationActivity;

/** The title bar's action button: hands the written text back to the caller and finishes. */
public final class TransliterationDoneClickListener implements ClickHandler {
    public final TransliterationActivity activity;

    public TransliterationDoneClickListener(TransliterationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleClick() {
        Intent result = new Intent();
        result.putExtra("composer_text", this.activity.transliterationFragment.editText.getText().toString());
        // setResult has to come before finish for the caller to receive the text in
        // onActivityResult.
        this.activity.setResult(Activity.RESULT_OK, result);
        this.activity.transliterationFragment.suggestionView.reset();
        this.activity.finish();
    }
}
