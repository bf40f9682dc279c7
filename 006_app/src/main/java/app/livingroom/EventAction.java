/*
 * A base action that holds only its kind, which reducers switch on.
 */
package app.livingroom;

public class EventAction {
    public final ActionKind kind;

    public EventAction(ActionKind kind) {
        super();

        this.kind = kind;
    }
}
