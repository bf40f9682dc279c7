package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows a lookup's suggestions on the controller's view; a result for text that has since changed
 * is dropped.
 */
public final class TransliterationHandler extends Handler {
    public final TransliterationController controller;

    public TransliterationHandler(TransliterationController controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public final void handleMessage(Message message) {
        if (!(message.obj instanceof TransliterationResult)) {
            return;
        }
        final TransliterationResult result = (TransliterationResult) message.obj;
        if (result.query != null && result.query.equals(this.controller.inputText)) {
            ((TransliterationView) this.controller.view).showSuggestions(result.query, result.suggestions);
        }
    }
}
