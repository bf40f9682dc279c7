/*
 * Records one run of a cast command, stamping its start time when built. finish marks the run
 * done, hands it back to its command and, for volume commands, adds it to their success or failure
 * tally.
 */
package app.livingroom;

/**
 * One run of a cast command, under its name, with the time it may take; finishing it tells whether
 * it worked.
 */
public final class CastTimedCommand {
    public final CastCommand command;
    public final String name;
    public final int timeoutMs;
    public final String sessionKey;
    public final long startMs = System.currentTimeMillis();
    public boolean finished;
    public boolean succeeded;

    public CastTimedCommand(CastCommand command, String name, int timeoutMs, String sessionKey) {
        this.command = command;
        this.name = name;
        this.timeoutMs = timeoutMs;
        this.sessionKey = sessionKey;
    }

    /**
     * The flags are set before command.finished is called, so the command sees this run's outcome.
     * The volume tally's increment is made while holding the volume command's own lock.
     */
    public final void finish(boolean succeeded) {
        this.finished = true;
        this.succeeded = succeeded;
        this.command.finished(this);
        if (this.command instanceof CastVolumeCommand) {
            CastVolumeCommand volumeCommand = (CastVolumeCommand) this.command;
            synchronized (volumeCommand) {
                if (succeeded) {
                    volumeCommand.succeeded++;
                } else {
                    volumeCommand.failed++;
                }
            }
        }
    }
}
