/*
 * Holds a long id and a string id, either possibly null, compared by IdMatcher.
 */
package app.livingroom;

public final class IdKey {
    public final Long longId;
    public final String stringId;

    public IdKey(Long l, String str) {
        this.longId = l;
        this.stringId = str;
    }
}
