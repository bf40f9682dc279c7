/*
 * Holds one search hit as an immutable snapshot, copied field by field from a
 * MessageSearchBuilder; nothing is computed or checked here.
 */
package com.facebook.messaging.search.lists.model;

import app.livingroom.MessageSearchBuilder;
import app.livingroom.SearchEntryType;

import com.facebook.graphservice.modelutil.GraphTreeModel;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

/** A message that matched a search: its text and id, its thread, its sender, when it was sent and its attachments. */
public final class MessageSearchMessageModel {
    public final String message;
    public final String messageId;
    /**
     * A raw ImmutableList, so the element type is not fixed by this class.
     */
    public final ImmutableList attachments;
    public final SearchEntryType resultType;
    public final GraphTreeModel sender;
    public final String threadKey;
    public final ThreadSummary threadSummary;
    public final long timestamp;

    /**
     * Copies the builder's references as they are, so attachments and threadSummary are shared
     * with it; changing the builder's fields afterwards does not reach this object.
     */
    public MessageSearchMessageModel(MessageSearchBuilder builder) {
        this.message = builder.message;
        this.messageId = builder.messageId;
        this.attachments = builder.attachments;
        this.resultType = builder.resultType;
        this.sender = builder.sender;
        this.threadKey = builder.threadKey;
        this.threadSummary = builder.threadSummary;
        this.timestamp = builder.timestamp;
    }
}
