/*
 * Mutable record of a feedback count, a read likelihood and a readers summary. No field is final,
 * so each can be changed after construction.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFeedbackReadLikelihood;

public final class FeedbackReadState {
  public int count;
  public GraphQLFeedbackReadLikelihood likelihood;
  public String summary;

  public FeedbackReadState(int feedbackCount,
      GraphQLFeedbackReadLikelihood likelihood,
      String readersSummary) {
    this.count = feedbackCount;
    this.likelihood = likelihood;
    this.summary = readersSummary;
  }
}
