/*
 * Routes three intent actions to autofill UI. Showing a suggestion bar passes parcelable
 * suggestion data and a callback id to a lazily created AutofillSuggestionBar. Hiding posts a
 * HideBarRunnable to that bar's main-thread handler. A save dialog goes through a lazily created
 * ToggleViewState and is also posted to a main-thread handler. Both helpers are built on first use
 * and reused until destroy clears them.
 */
package app.livingroom;

import android.content.Intent;

import java.util.ArrayList;

public final class AutofillIntentHandler extends BrowserExtension implements BrowserBarListener, BrowserBarCallbacks, IntentActionListener {

    /**
     * Fixed at construction; only read when picking the save dialog variant.
     */
    private Integer mode;
    public AutofillSuggestionBar bar;
    public ToggleViewState toggleViewState;

    public AutofillIntentHandler(Integer mode) {
        this.mode = mode;
    }

    @Override
    public final boolean handleIntentUrl(String intentName, Intent intent) {
        if (intentName.equals("ACTION_SHOW_AUTOFILL_BAR") && intent.hasExtra("EXTRA_AUTOFILL_DATA")) {
            ArrayList autofillData = intent.getParcelableArrayListExtra("EXTRA_AUTOFILL_DATA");
            String callbackId = intent.getStringExtra("EXTRA_AUTOFILL_CALLBACK_ID");
            // Later show intents reuse this bar, so suggestions replace the earlier ones in the
            // same view.
            if (bar == null) {
                bar = new AutofillSuggestionBar(super.context, host, super.rootView);
            }
            bar.show(autofillData, callbackId);
            return true;
        }
        if (intentName.equals("ACTION_HIDE_AUTOFILL_BAR")) {
            if (bar != null) {
                // Clearing the pending flag before posting the hide means only a new show marks
                // data pending again.
                bar.hasPendingData = false;
                bar.handler.post(new HideBarRunnable(bar));
            }
            return true;
        }
        if (intentName.equals("ACTION_SHOW_SAVE_AUTOFILL_DIALOG") && intent.hasExtra("EXTRA_SAVE_AUTOFILL_DATA")) {
            ArrayList saveData = intent.getParcelableArrayListExtra("EXTRA_SAVE_AUTOFILL_DATA");
            String callbackId = intent.getStringExtra("EXTRA_SAVE_AUTOFILL_CALLBACK_ID");
            boolean v2Enabled = intent.getBooleanExtra("EXTRA_SAVE_AUTOFILL_V2_ENABLED", false);
            String titleText = intent.getStringExtra("EXTRA_SAVE_AUTOFILL_DIALOG_TITLE_NAME");
            if (toggleViewState == null) {
                toggleViewState = new ToggleViewState(super.context, super.rootView);
            }
            ToggleViewState state = toggleViewState;
            // The second variant needs both conditions: the intent flag must be set and the
            // constructor mode must equal VisibilityState2.VISIBLE. If either one fails, the first
            // variant is used.
            boolean useV2 = v2Enabled && mode == VisibilityState2.VISIBLE;
            state.mainHandler.post(new ShowSaveDialogRunnable(state, saveData, useV2, callbackId, titleText));
            return true;
        }
        // Other actions, and show actions whose data extra is missing, are reported as not
        // handled.
        return false;
    }

    @Override
    public final void destroy() {
        // Dropping both references makes the next matching intent build fresh instances.
        bar = null;
        toggleViewState = null;
        super.destroy();
    }
}
