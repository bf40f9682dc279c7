package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows the results pages list for one game: the lines shown under the lives and progress
 * headers, kept for the game while its session is bound.
 */
public final class ListState {
    public final String gameId;
    public final List<String> sections = new ArrayList<>();

    public ListState(String gameId) {
        this.gameId = gameId;
    }
}
