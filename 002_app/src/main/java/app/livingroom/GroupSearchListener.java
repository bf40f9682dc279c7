package app.livingroom;

import java.util.List;

/**
 * Hears the tokens a typeahead source fetched, or that the fetch failed.
 */
public interface GroupSearchListener {
    void onResults(List tokens);

    void onError();
}
