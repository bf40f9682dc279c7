/*
 * Form field text holder; all four fields start as empty strings, not null.
 */
package app.livingroom;

public final class TicketFormFields {
    public String label = "";
    public String hint = "";
    public String value = "";
    public String error = "";
}
