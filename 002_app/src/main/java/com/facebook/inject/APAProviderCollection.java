package com.facebook.inject;

import app.livingroom.FreddieLogger;
import app.livingroom.ReplyFormatHandlers;
import app.livingroom.StoriesReplyInfo;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;

import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider under one of the names its callers use; the provider
 * the injector hands out (APAProviderShape0S0000000) is one of these too.
 */
public class APAProviderCollection extends APAProviderShapeImpl {
    public APAProviderCollection(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    /** The logger of the messenger session the params describe. */
    public final FreddieLogger createLogger(FreddieLoggerParams params) {
        return new FreddieLogger(this, params);
    }

    /** The handlers a message to a thread with this story reply info is offered to. */
    public final ReplyFormatHandlers createReplyFormatHandlers(StoriesReplyInfo replyInfo) {
        return new ReplyFormatHandlers(this, replyInfo);
    }
}
