package app.livingroom;

/**
 * What DelimitedRangeIterator splits: the input, the index the search starts at, the most ranges
 * to give (0 or less for no limit) and the delimiters to look for.
 */
public final class DelimitedInput {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final DelimiterSearch delimiterSearch;

    public DelimitedInput(CharSequence input, int startIndex, int limit, DelimiterSearch delimiterSearch) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.delimiterSearch = delimiterSearch;
    }
}
