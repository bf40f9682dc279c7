package app.livingroom;

import java.util.UUID;

/** The id the promotion events of one logger are grouped by, made when the logger is. */
public final class FlowIdSource {
    private final UUID id = UUID.randomUUID();

    public final UUID current() {
        return this.id;
    }
}
