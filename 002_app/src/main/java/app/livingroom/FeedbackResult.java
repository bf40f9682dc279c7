/*
 * Result of a feedback fetch. The base class receives the feedback, the error, both origins and a
 * previous result, and this class adds the summary, the request params and a count.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.ufiservices.flyout.params.FeedbackParams;

public final class FeedbackResult extends FeedbackResultBase {

  public final Summary summary;
  public final FeedbackParams feedbackParams;
  public final int count;
  public final ServiceException error2;

  public FeedbackResult(
      GraphQLFeedback feedback,
      Summary summary,
      ServiceException error2,
      FeedbackParams feedbackParams,
      int responseOrigin,
      int count,
      int originV2,
      FeedbackResult fetchState) {
    super(feedback, error2, responseOrigin, originV2, fetchState);
    this.summary = summary;
    this.feedbackParams = feedbackParams;
    this.count = count;
    // The error is kept here as error2 as well as being passed to the base constructor.
    this.error2 = error2;
  }
}
