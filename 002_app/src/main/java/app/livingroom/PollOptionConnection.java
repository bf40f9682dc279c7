/*
 * Connection that lists the edges to a poll question's options.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface PollOptionConnection extends PrivacyOptionSource {

  public ImmutableList<? extends PollEdge> getEdges();
}
