package app.livingroom;

/** One row of the video debug overlay: who reports it, what it is and its value. */
public final class DebugInfoEntry {
    public final String source;
    public final String name;
    public final String value;

    public DebugInfoEntry(String source, String name, String value) {
        this.source = source;
        this.name = name;
        this.value = value;
    }

    /** A line the player's playback posts to the overlay on its own, outside any report. */
    public DebugInfoEntry(String name, String value) {
        this("Playback", name, value);
    }

    @Override
    public String toString() {
        return this.source + "." + this.name + ": " + this.value;
    }
}
