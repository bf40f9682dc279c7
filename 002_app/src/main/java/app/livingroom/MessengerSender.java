/*
 * Builds the send-message mutation from a Bundle made by MessageParams plus the text, runs it
 * through the GraphQL client and reports to an InlineReplyListener: onSending first, then exactly
 * one of onSuccess or onFailure when the request ends.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.graphql.calls.MergedCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;

/**
 * Sends a text message to a Messenger thread, or to new recipients, through the send mutation.
 * The listener hears onSending at once, then onSuccess with the thread id, or onFailure.
 */
public final class MessengerSender {
    public static final String QUERY_NAME = "MessengerSendMessageMutation";
    public final GraphServiceClient queryExecutor;

    public static final MessengerSender create(InjectorContext injectorContext) {
        return new MessengerSender(GraphServiceClient.getInstance(injectorContext));
    }

    public MessengerSender(GraphServiceClient queryExecutor) {
        this.queryExecutor = queryExecutor;
    }

    /** silent sends without a notification to the recipients. */
    public final void sendMessage(boolean silent, InlineReplyListener listener, Bundle message, String text) {
        // A Bundle without thread_id gives 0, which stands for no thread yet.
        final long threadId = message.getLong("thread_id");
        ArrayList<String> recipients = message.getStringArrayList("recipients");
        MergedCallInput callInput = new MergedCallInput(0);
        // Thread id 0 is sent as null so the send goes to the recipients instead; 42 is sent as
        // "42".
        callInput.setStringFieldByName("thread_id", threadId == 0 ? null : String.valueOf(threadId));
        callInput.setListFieldByName("recipients", recipients);
        callInput.setStringFieldByName("text", text);
        // The trigger travels in MessageParams extras; when absent, the field is null.
        callInput.setStringFieldByName("trigger", message.getString("trigger"));
        // silent goes as the string "true" or "false".
        callInput.setStringFieldByName("silent", String.valueOf(silent));
        EventLogExtras mutation = new EventLogExtras(GSTModelShape1S0000000.class, QUERY_NAME.hashCode(), QUERY_NAME.hashCode(), false, false, 0, QUERY_NAME, "send_message", QUERY_NAME.hashCode());
        mutation.putCallInput("input", callInput);
        // Called before the request starts, so onSending always comes before onSuccess or
        // onFailure, even if the future is already complete.
        listener.onSending();
        // With directExecutor the callbacks run on whichever thread completes the request, not
        // necessarily the main thread.
        FutureCallbacks.addCallback(this.queryExecutor.execute(GraphQLRequest.create(mutation)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // Reports the thread id that was sent rather than one read from the result, so a
                // send to recipients alone reports "0".
                listener.onSuccess(String.valueOf(threadId));
            }

            @Override
            public void onFailure(Throwable th) {
                listener.onFailure(th);
            }
        }, MoreExecutors.directExecutor());
    }
}
