package app.livingroom;

import java.util.List;

/** The delimiters a DelimitedInput is split at, in the order they are tried at one position. */
public final class DelimiterSearch {
    public final List<String> delimitersList;
    public final boolean ignoreCase;

    public DelimiterSearch(List<String> delimitersList, boolean ignoreCase) {
        this.delimitersList = delimitersList;
        this.ignoreCase = ignoreCase;
    }
}
