/*
 * Edge in a poll option connection that yields the option node it points to.
 */
package app.livingroom;

public interface PollEdge extends PrivacyOptionSource {

  public PollOption getNode();
}
