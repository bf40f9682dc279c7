package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * A command sent to the cast device of a session: the timed runs of it waiting to finish.
 */
public class CastCommand {
    /** The cast session the command is sent in. */
    public String sessionKey;
    public final List<CastTimedCommand> pending = new ArrayList<>();

    public final synchronized void enqueue(CastTimedCommand command) {
        this.pending.add(command);
    }

    final synchronized void finished(CastTimedCommand command) {
        this.pending.remove(command);
    }
}
