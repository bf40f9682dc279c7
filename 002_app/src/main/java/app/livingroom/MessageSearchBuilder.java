package app.livingroom;

import com.facebook.graphservice.modelutil.GraphTreeModel;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

/** Collects one matched message of a search; MessageSearchMessageModel is made from it. */
public final class MessageSearchBuilder {
    public String message;
    public String messageId;
    public ImmutableList attachments;
    public SearchEntryType resultType;
    public GraphTreeModel sender;
    public String threadKey;
    public ThreadSummary threadSummary;
    public long timestamp;
}
