/*
 * Plain mutable holder for a count, a currency and a label.
 */
package app.livingroom;

public final class TicketPriceInfo {
    public int count;
    public String currency;
    public String label;
}
