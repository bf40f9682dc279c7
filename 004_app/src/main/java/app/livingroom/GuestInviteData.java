/*
 * Mutable holder of label, text and uri strings; text defaults to empty and the other two to null.
 */
package app.livingroom;

public final class GuestInviteData {
    public String label;
    public String text = "";
    public String uri;
}
