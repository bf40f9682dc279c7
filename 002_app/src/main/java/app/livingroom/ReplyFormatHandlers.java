package app.livingroom;

import com.facebook.inject.APAProviderCollection;
import com.google.common.collect.ImmutableList;

/**
 * The handlers a message is offered to before it is sent, in order; the first that can handle it
 * builds the input. The story reply info is that of the thread the message goes to.
 */
public final class ReplyFormatHandlers {
    public final ImmutableList<ReplyFormatHandler> handlers = ImmutableList.<ReplyFormatHandler>of(new TextReplyFormatHandler());
    public final APAProviderCollection loggerProvider;
    public final ScopeSnapshot scope;
    public final StoriesReplyInfo replyInfo;

    public ReplyFormatHandlers(APAProviderCollection provider, StoriesReplyInfo replyInfo) {
        this.loggerProvider = provider;
        this.scope = new ScopeSnapshot(1, provider);
        this.replyInfo = replyInfo;
    }
}
