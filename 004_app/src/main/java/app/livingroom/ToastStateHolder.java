package app.livingroom;

/**
 * The state an arcade toast is shown from: its payload, the extra data that goes with it, and
 * whether there is none to show.
 */
public final class ToastStateHolder {
    public Object value;
    public Object extra;
    public boolean empty = true;

    /** Applies the held state: empty when there is no toast for the current game. */
    public static void apply(ToastStateHolder holder, boolean empty) {
        holder.empty = empty;
    }
}
