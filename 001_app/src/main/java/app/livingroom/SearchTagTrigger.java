package app.livingroom;

/**
 * A music search as the trigger of a log event: its name is the search source, such as
 * "keyword:rain" or "theme:summer".
 */
public final class SearchTagTrigger implements LogTrigger {
    private final String name;

    public SearchTagTrigger(String name) {
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
