/*
 * Turns a settings query result into the dialog's list of setting titles, or into its error state.
 * onSuccess unwraps the result, gathers the titles and calls the holder fragment's showSettings. A
 * failed fetch, or a result that is not the expected model, calls showError instead.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the subscriber's settings query for the dialog its holder carries: the settings go to its
 * list, a failure to its error state.
 */
public final class SettingsFetchCallback implements ResultCallback6 {
    public final SettingsDialogHolder holder;

    public SettingsFetchCallback(SettingsDialogHolder settingsDialogHolder) {
        this.holder = settingsDialogHolder;
    }

    @Override
    public final void onSuccess(Object result) {
        // Only a ResultBase carries a value; any other result counts as no value and ends in the
        // error state.
        Object value = result instanceof ResultBase ? ((ResultBase) result).value : null;
        if (!(value instanceof GSTModelShape1S0000000)) {
            this.holder.fragment.showError();
            return;
        }
        ImmutableList settings = ((GSTModelShape1S0000000) value).A8g("subscriber_settings".hashCode());
        List<String> titles = new ArrayList<>(settings.size());
        for (Object setting : settings) {
            String title = ((GSTModelShape1S0000000) setting).A8i("title".hashCode());
            // Settings without a title are skipped, so three settings with one untitled give two
            // titles.
            if (title != null) {
                titles.add(title);
            }
        }
        this.holder.fragment.showSettings(titles);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.holder.fragment.showError();
    }
}
