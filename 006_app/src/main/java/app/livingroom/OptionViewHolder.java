/*
 * Holds one option row: its root view, which must be a LinearLayout or the cast throws, the
 * context for child views, and the settings controller.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class OptionViewHolder extends BaseViewHolder {
    public final SettingsController controller;

    public final LinearLayout layout;

    public final Context context;

    public OptionViewHolder(SettingsController settingsController, Context context, View view) {
        super(view);
        this.controller = settingsController;
        this.layout = (LinearLayout) view;
        this.context = context;
    }
}
