/*
 * IdMatcher variant comparing long ids only; a null id matches null.
 */
package app.livingroom;

public final class LongIdMatcher extends IdMatcher {
    public final Long longId;

    public LongIdMatcher(Long l) {
        this.longId = l;
    }
}
