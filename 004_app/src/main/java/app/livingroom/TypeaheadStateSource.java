package app.livingroom;

import java.util.List;

/** Where a typeahead's results stand: nothing typed yet, loading, and the results that match. */
public interface TypeaheadStateSource {
    boolean isInNullState();

    boolean isLoading();

    void updateState(boolean inNullState, boolean isLoading, List matchingResults);
}
