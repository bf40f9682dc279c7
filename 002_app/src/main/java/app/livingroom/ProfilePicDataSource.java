package app.livingroom;

import java.util.Map;

/**
 * What a profile-picture sync fetches: the requests to run, and the answers handed back keyed by
 * each request's key.
 */
public interface ProfilePicDataSource {
    Iterable getRequests();

    void onResults(Map results);
}
