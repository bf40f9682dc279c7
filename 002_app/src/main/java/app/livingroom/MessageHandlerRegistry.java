/*
 * Holds an injector scope, a provider, a fixed list of five input builders and a stories reply
 * delegate. Everything is captured once, at construction.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

public final class MessageHandlerRegistry {

    public ScopeSnapshot injector;
    public final APAProviderShape0S0000000 provider;
    public final ImmutableList handlers;
    public final StoriesReplyInfo messageDelegate;

    public MessageHandlerRegistry(InjectorContext injectorContext, StoriesReplyInfo storiesReplyInfo, TextInputBuilder textMessageHandler, OtherInputBuilder finNativeQuickSurveyViewController, GifAttachmentBuilder gifAttachmentViewController, StickerInputBuilder stickerAttachmentViewController, XmaAttachmentBuilder xmaAttachmentViewController) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.provider = new APAProviderShape0S0000000(injectorContext, 829);
        // The list keeps the constructor's parameter order: text, other, GIF, sticker, XMA.
        // ImmutableList.of throws if any element is null, so all five arguments must be non-null.
        this.handlers = ImmutableList.of(textMessageHandler, finNativeQuickSurveyViewController, gifAttachmentViewController, stickerAttachmentViewController, xmaAttachmentViewController);
        this.messageDelegate = storiesReplyInfo;
    }
}
