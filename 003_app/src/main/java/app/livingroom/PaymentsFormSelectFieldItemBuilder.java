package app.livingroom;

/**
 * Collects one choice of a select field before PaymentsFormSelectFieldItem fixes it.
 */
public final class PaymentsFormSelectFieldItemBuilder {
    public String itemLabel;
    public String itemValue;
}
