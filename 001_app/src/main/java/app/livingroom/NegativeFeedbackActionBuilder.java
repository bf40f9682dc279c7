/*
 * Holds the eight values a NegativeFeedbackAction copies when it is built. The fields all start
 * null and are set directly.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;

public final class NegativeFeedbackActionBuilder {
    public GraphQLNegativeFeedbackActionType actionType;
    public String id;
    public String title;
    public String confirmationHeader;
    public String confirmationMessage;
    public String confirmationButtonLabel;
    public String completedTitle;
    public String completedSubtitle;
}
