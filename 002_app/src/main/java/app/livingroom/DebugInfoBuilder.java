package app.livingroom;

import java.util.List;

/** Appends rows to a video debug overlay's list: one DebugInfoEntry per reported value. */
public final class DebugInfoBuilder {
    private final List entries;

    public DebugInfoBuilder(List entries) {
        this.entries = entries;
    }

    public final void add(String source, String name, String value) {
        this.entries.add(new DebugInfoEntry(source, name, value));
    }

    /** One row for a whole state object, under its class name; a missing state adds none. */
    public final void addDebugInfo(Object state) {
        if (state == null) {
            return;
        }
        add(state.getClass().getSimpleName(), "State", String.valueOf(state));
    }
}
