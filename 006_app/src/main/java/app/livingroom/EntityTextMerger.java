package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;

/**
 * The text a story preview shows: the post's caption, or, without one, the title of the link it
 * shares; with the rich text style it is set in.
 */
public final class EntityTextMerger {
    public final Object captionText;
    public final ComposerRichTextStyle style;
    public final ShareLink link;
    public final Object extra;

    public EntityTextMerger(Object captionText, ComposerRichTextStyle style, ShareLink link, Object extra) {
        this.captionText = captionText;
        this.style = style;
        this.link = link;
        this.extra = extra;
    }

    /** The text a post's body shows when it shares a link: its caption, or, without one, the link's title. */
    public static String merge(Object captionText, ShareLink link) {
        CharSequence text = new EntityTextMerger(captionText, null, link, null).getText();
        return text == null ? null : text.toString();
    }

    public CharSequence getText() {
        String caption = captionText == null ? null : GraphQLTextWithEntities.getTextOf((PrivacyOptionSource) captionText);
        if (!StringUtil.isNullOrEmpty(caption)) {
            return caption;
        }
        return link == null ? null : link.title;
    }
}
