/*
 * Mutable holder for a card id and source, both starting empty, that is passed to the
 * HolidayCardInfo constructor.
 */
package app.livingroom;

public final class HolidayCardInfoBuilder {
    public String holidayCardId;
    public String holidayCardSource;

    public HolidayCardInfoBuilder() {
        this.holidayCardId = "";
        this.holidayCardSource = "";
    }
}
