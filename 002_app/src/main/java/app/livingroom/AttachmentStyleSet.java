/*
 * An empty type whose only member is a no-argument constructor.
 */
package app.livingroom;

public class AttachmentStyleSet {
    public AttachmentStyleSet() {
    }
}
