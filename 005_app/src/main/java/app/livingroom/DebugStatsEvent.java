/*
 * Abstract base for debug-statistics events that fixes the EventBase2 type to DEBUG_STATS and
 * records which LiveStreamDebugType subkind it carries.
 */
package app.livingroom;

public abstract class DebugStatsEvent extends EventBase2 {
    private static final long serialVersionUID = -6391868455584744521L;
    public final LiveStreamDebugType debugType;
    public DebugStatsEvent(LiveStreamDebugType liveStreamDebugType) {
        super(EventType.DEBUG_STATS);
        this.debugType = liveStreamDebugType;
    }
}
