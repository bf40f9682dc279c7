package app.livingroom;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;

/** The style a stored style id names: null for none, the default style for its id, else a style known by that id. */
public final class RichTextStyleParser {
    private RichTextStyleParser() {
    }

    public static ComposerRichTextStyle fromId(String id) {
        if (StringUtil.isNullOrEmpty(id)) {
            return null;
        }
        if (id.equals(RichTextStyleUtil.DEFAULT_STYLE.styleId)) {
            return RichTextStyleUtil.DEFAULT_STYLE;
        }
        RichTextStyleBuilder builder = new RichTextStyleBuilder();
        builder.styleId = id;
        return builder.build();
    }
}
