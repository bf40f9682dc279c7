/*
 * Holds the injector, the story reply details and one input builder per kind of message content:
 * text, other, GIF, sticker and XMA attachment. It has no behaviour; the constructor stores each
 * argument as given, null included, in a final field.
 */
package app.livingroom;

public class MutatorSet {
    public final InjectorLike injector;
    public final StoriesReplyInfo storyReply;
    public final TextInputBuilder textInputBuilder;
    public final OtherInputBuilder otherInputBuilder;
    public final GifAttachmentBuilder gifAttachmentBuilder;
    public final StickerInputBuilder stickerInputBuilder;
    public final XmaAttachmentBuilder xmaAttachmentBuilder;

    public MutatorSet(InjectorLike injector, StoriesReplyInfo storyReply, TextInputBuilder textInputBuilder, OtherInputBuilder otherInputBuilder, GifAttachmentBuilder gifAttachmentBuilder, StickerInputBuilder stickerInputBuilder, XmaAttachmentBuilder xmaAttachmentBuilder) {
        this.injector = injector;
        this.storyReply = storyReply;
        this.textInputBuilder = textInputBuilder;
        this.otherInputBuilder = otherInputBuilder;
        this.gifAttachmentBuilder = gifAttachmentBuilder;
        this.stickerInputBuilder = stickerInputBuilder;
        this.xmaAttachmentBuilder = xmaAttachmentBuilder;
    }
}
