/*
 * Immutable holder exposing one ContentValue through a public final field.
 */
package app.livingroom;

public final class ContentHolder {
    public final ContentValue content;

    public ContentHolder(ContentValue contentValue) {
        this.content = contentValue;
    }
}
