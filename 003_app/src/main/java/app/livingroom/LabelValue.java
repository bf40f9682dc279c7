/*
 * Immutable pair of label and value strings, held by ProgressRow.
 */
package app.livingroom;

public final class LabelValue {
    public final String label;
    public final String value;

    public LabelValue(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
