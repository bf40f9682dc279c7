/*
 * Event payload telling the dock's event handler whether the UFI is expanded.
 */
package app.livingroom;

public final class ExpansionState {
    public boolean expanded;
}
