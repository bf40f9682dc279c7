/*
 * Works like GroupQueryCallback, but the parsing is delegated. The GraphQL result's value goes
 * through the injected parser's getMessengerTokens, and the resulting list reaches the listener.
 * Any failure only triggers onError, and the throwable is dropped.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MessengerTokensCallback extends FailureHandler {
    public final GroupSearchListener listener;
    public final MessengerTokenParser parser;

    public MessengerTokensCallback(MessengerTokenParser messengerTokenParser, GroupSearchListener groupSearchListener) {
        this.parser = messengerTokenParser;
        this.listener = groupSearchListener;
    }

    public final void onResult(Object graphQLResult) {
        this.listener.onResults(this.parser.getMessengerTokens((GSTModelShape1S0000000) ((GraphQLResult) graphQLResult).value));
    }

    public final void handleFailure(Throwable th) {
        this.listener.onError();
    }
}
