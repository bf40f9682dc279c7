/*
 * Pairs one setting model with the row kind that populateSettings chose for it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SettingsRow {
    public GSTModelShape1S0000000 model;
    public Integer viewType;

    public SettingsRow(final Integer row, final GSTModelShape1S0000000 model) {
        this.viewType = row;
        this.model = model;
    }
}
