package app.livingroom;

/**
 * The fetch a broadcast keeps of its status while it goes on (task), for the request requestId
 * names; state 0 stops it.
 */
public final class FetchTaskHolder {
    public FetchTask task;
    public String requestId;
    public int state;

    public static void setState(FetchTaskHolder holder, int state) {
        holder.state = state;
        if (state == 0 && holder.task != null) {
            holder.task.cancel(true);
            holder.task = null;
        }
    }
}
