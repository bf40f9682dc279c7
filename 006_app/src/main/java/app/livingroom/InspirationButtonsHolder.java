/*
 * Carries two immutable maps, badged buttons and button positions, which are either both set to
 * one shared default map or copied from an InspirationButtonsState.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationButtonsState;
import com.google.common.collect.ImmutableMap;

public final class InspirationButtonsHolder {
    public ImmutableMap badgedButtons;
    public ImmutableMap buttonPositions;

    public InspirationButtonsHolder() {
        this.badgedButtons = (ImmutableMap) SearchQueryDefaults.DEFAULT_MAP;
        // Both fields point at the same default map instance.
        this.buttonPositions = this.badgedButtons;
    }

    public InspirationButtonsHolder(InspirationButtonsState inspirationButtonsState) {
        // A null state throws here before any field is read; the maps are taken over by reference,
        // not rebuilt.
        ArgumentChecks.checkNotNull(inspirationButtonsState);
        if (inspirationButtonsState instanceof InspirationButtonsState) {
            this.badgedButtons = inspirationButtonsState.badgedButtons;
            this.buttonPositions = inspirationButtonsState.buttonPositions;
            return;
        }
        this.badgedButtons = inspirationButtonsState.badgedButtons;
        ArgumentChecks.checkNotNull(this.badgedButtons, "badgedButtons");
        this.buttonPositions = inspirationButtonsState.buttonPositions;
        ArgumentChecks.checkNotNull(this.buttonPositions, "buttonPositions");
    }
}
