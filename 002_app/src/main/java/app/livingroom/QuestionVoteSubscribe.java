/*
 * Vote subscription payload that carries the updated poll question.
 */
package app.livingroom;

public interface QuestionVoteSubscribe extends PrivacyOptionSource {

  public PollQuestion getQuestion();
}
