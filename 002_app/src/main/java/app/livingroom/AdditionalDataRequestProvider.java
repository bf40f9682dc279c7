/*
 * Builds the extra GraphQL request wanted for a given reporting dialog state.
 */
package app.livingroom;

import com.facebook.rapidreporting.model.DialogStateData;

public interface AdditionalDataRequestProvider {
    GraphQLRequestBase getAdditionalDataRequest(DialogStateData dialogStateData);
}
