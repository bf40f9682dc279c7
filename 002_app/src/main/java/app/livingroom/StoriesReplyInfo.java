package app.livingroom;

import com.facebook.audience.util.messenger.StoriesRepliesInBlueOnSendInitialMessagePluginParams;

/**
 * The story a message thread was opened to reply to, if any: the parameters the first message's
 * reply plugin is sent with, and whether they were used up.
 */
public final class StoriesReplyInfo {
    public final StoriesRepliesInBlueOnSendInitialMessagePluginParams pluginParams;
    public boolean consumed;

    public StoriesReplyInfo(StoriesRepliesInBlueOnSendInitialMessagePluginParams pluginParams) {
        this.pluginParams = pluginParams;
    }

    public boolean hasReply() {
        return this.pluginParams != null;
    }

    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }
}
