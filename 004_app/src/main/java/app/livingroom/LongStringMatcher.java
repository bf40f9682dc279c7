/*
 * IdMatcher variant with long and string ids; a key's long id takes precedence.
 */
package app.livingroom;

public final class LongStringMatcher extends IdMatcher {
    public final Long longId;
    public final String stringId;

    public LongStringMatcher(Long l, String str) {
        this.longId = l;
        this.stringId = str;
    }
}
