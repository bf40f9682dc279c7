package app.livingroom;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * A message to send through Messenger: to a thread by id, or to the recipients when there is no
 * thread yet. extras travel with it (such as the "trigger" that started the send).
 */
public final class MessageParams {
    public final Map<String, String> extras = new HashMap<>();
    public ImmutableList<String> recipients = ImmutableList.of();
    public long threadId;

    public void setRecipients(ImmutableList<String> recipients) {
        this.recipients = recipients;
    }

    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putLong("thread_id", this.threadId);
        bundle.putStringArrayList("recipients", new java.util.ArrayList<>(this.recipients));
        for (Map.Entry<String, String> entry : this.extras.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
