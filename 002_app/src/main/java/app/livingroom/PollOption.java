/*
 * Poll option model read by PollVoteStoryUpdater: its id, its voters and whether the viewer voted.
 */
package app.livingroom;

public interface PollOption extends PrivacyOptionSource {

  public String getId();

  public PollVoters getVoters();

  public boolean getViewerHasVoted();
}
