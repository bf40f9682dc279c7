package app.livingroom;

import java.util.List;

/**
 * Sent with the name first, then the list.
 */
public final class StringListMessage extends CallbackMessage {
    public final String name;
    public final List values;

    public StringListMessage(String name, List values) {
        this.name = name;
        this.values = values;
    }
}
