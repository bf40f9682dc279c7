/*
 * Voter summary giving the vote count for one poll option.
 */
package app.livingroom;

public interface PollVoters extends PrivacyOptionSource {

  public int getCount();
}
