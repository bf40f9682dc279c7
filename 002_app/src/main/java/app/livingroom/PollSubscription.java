/*
 * Root of a vote subscription response, leading to the voted question.
 */
package app.livingroom;

public interface PollSubscription extends PrivacyOptionSource {

  public QuestionVoteSubscribe getQuestionVoteSubscribe();
}
