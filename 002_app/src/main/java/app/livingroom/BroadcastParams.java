/*
 * Carries two untyped inspiration values, both null until set; nothing here reads them.
 */
package app.livingroom;

public class BroadcastParams {
    public Object selectedInspiration;
    public Object inspirationSessionId;

}
