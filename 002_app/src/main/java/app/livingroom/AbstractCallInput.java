/*
 * A GraphQL call input whose subscription-id setter ignores the id and returns the same object.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;

public abstract class AbstractCallInput extends GraphQlCallInput {
    public AbstractCallInput withClientSubscriptionId(String str) {
        return this;
    }
}
