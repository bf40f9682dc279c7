/*
 * Wraps a SettingsBottomSheetDialog in a final field, stored as given.
 */
package app.livingroom;

public final class ReportingWrapper {
    public final SettingsBottomSheetDialog store;

    public ReportingWrapper(SettingsBottomSheetDialog observableValue) {
        this.store = observableValue;
    }
}
