/*
 * Holds the latest autofill suggestions and callback id for one anchor view, and redraws them
 * through a ShowSuggestionsRunnable posted to the main looper.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

public final class AutofillSuggestionBar {
    public final Context context;
    public final PlayerHost host;
    public final View anchorView;
    public View barView;
    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean visible = false;
    public boolean hasPendingData = false;
    public String callbackId;
    public ArrayList suggestions;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AutofillSuggestionBar(Context context, PlayerHost host, View anchor) {
        this.context = context;
        this.host = host;
        this.anchorView = anchor;
    }

    /**
     * The data is stored and marked pending even when the bar is not visible. Only a visible bar
     * posts a redraw right away.
     */
    public final void show(ArrayList data, String callbackId) {
        this.suggestions = data;
        this.callbackId = callbackId;
        this.hasPendingData = true;
        if (visible) {
            handler.post(new ShowSuggestionsRunnable(this, data, callbackId));
        }
    }
}
