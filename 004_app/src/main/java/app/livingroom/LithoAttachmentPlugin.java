package app.livingroom;

/** A composer attachment plugin whose attachment is drawn with components. */
public abstract class LithoAttachmentPlugin extends ComposerAttachmentPlugin {
}
