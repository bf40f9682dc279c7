/*
 * Model carrying one call-to-action type in a final field, so changing it takes a new holder.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCallToActionType;

public final class CallToActionHolder extends PaddingModelBase {
    public final GraphQLCallToActionType callToActionType;

    public CallToActionHolder(GraphQLCallToActionType graphQLCallToActionType) {
        this.callToActionType = graphQLCallToActionType;
    }
}
