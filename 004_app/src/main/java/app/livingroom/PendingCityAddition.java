/*
 * Holds a city value and label waiting to be added to the city list; the list clears pending once
 * it has consumed them.
 */
package app.livingroom;

public final class PendingCityAddition {
    public final String cityValue;
    public final String cityLabel;
    public boolean pending;

    public PendingCityAddition(String value, String label, boolean isPending) {
        this.cityValue = value;
        this.cityLabel = label;
        this.pending = isPending;
    }
}
