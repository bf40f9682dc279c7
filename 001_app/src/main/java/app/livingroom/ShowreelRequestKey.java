/*
 * Pairs a keyframes session with a text size level that may be null. It does not override equals
 * or hashCode, so two keys match only when they are the same object.
 */
package app.livingroom;

public final class ShowreelRequestKey {
    public final KeyframesSession requestConfig;
    public final Integer textSizeLevel;

    public ShowreelRequestKey(KeyframesSession keyframesSession, Integer num) {
        this.requestConfig = keyframesSession;
        this.textSizeLevel = num;
    }
}
