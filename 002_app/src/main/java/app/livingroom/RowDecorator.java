package app.livingroom;

import java.util.List;

public interface RowDecorator {
    /**
     * Returns the row to show for the message, built around the given content.
     */
    RowComponent decorate(RowContext c, RowComponent content, Message2 message, int messageCount, List messageGroups);
}
