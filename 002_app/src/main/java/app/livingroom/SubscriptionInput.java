/*
 * GraphQL call input that lets a caller set a client subscription id, and writes a log warning
 * each time.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;

public class SubscriptionInput extends GraphQlCallInput {
    private static final Class<?> TAG = SubscriptionInput.class;

    public final void setClientSubscriptionId(String str) {
        // The warning does not block the call, and the value is stored right after it.
        Logger2.writeWarning(TAG, "You most likely don't want to set clientSubscriptionId. This value must be unique with each session. A unique value is already generated when GraphQLSubscriptionConnector is used to subscribe.");
        putString(StringTable.getString(91), str);
    }
}
