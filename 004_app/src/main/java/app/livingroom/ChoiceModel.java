package app.livingroom;

/**
 * One answer a survey question offers: the text shown for it and the value recorded when it is
 * chosen.
 */
public final class ChoiceModel {
    public final String label;
    public final int value;

    public ChoiceModel(String label, int value) {
        this.label = label;
        this.value = value;
    }
}
