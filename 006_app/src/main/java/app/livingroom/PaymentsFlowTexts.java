/*
 * Holds up to three text lines, all public, mutable and null until set.
 */
package app.livingroom;

public final class PaymentsFlowTexts {
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
}
