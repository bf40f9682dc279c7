/*
 * Mutable holder of title, description and row, read by the ReceiptComponentRow constructor.
 */
package app.livingroom;

public final class ComponentRowBuilder {
    public String description;
    public ComponentRowBase row;
    public String title;
}
