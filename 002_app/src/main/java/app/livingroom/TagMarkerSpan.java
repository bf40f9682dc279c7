/*
 * Zero-length marker that records where an open tag began; its tag is the key popSpan matches by
 * identity.
 */
package app.livingroom;

public final class TagMarkerSpan {
    public final Object tag;

    public TagMarkerSpan(Object tag) {
        this.tag = tag;
    }
}
