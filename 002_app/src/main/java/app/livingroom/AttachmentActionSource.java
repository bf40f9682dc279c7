/*
 * A marker interface with no members of its own.
 */
package app.livingroom;

public interface AttachmentActionSource {
}
