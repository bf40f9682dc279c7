package app.livingroom;

/**
 * One keyword suggestion row: its row id and its JSON.
 */
public final class BootstrapSuggestionRow {
    public final long rowId;
    public final String jsonData;

    public BootstrapSuggestionRow(long rowId, String jsonData) {
        this.rowId = rowId;
        this.jsonData = jsonData;
    }
}
