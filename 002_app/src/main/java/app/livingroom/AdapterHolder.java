/*
 * Holds one DayAdapter reference, which cannot be replaced after construction.
 */
package app.livingroom;

public final class AdapterHolder {
    public final DayAdapter adapter;

    public AdapterHolder(DayAdapter adapter) {
        this.adapter = adapter;
    }
}
