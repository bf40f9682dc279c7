package app.livingroom;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;

/** The text editor's style before any is fetched or picked (service 49260): text on black. */
public final class DefaultStyleProvider {
    private ComposerRichTextStyle defaultStyle;

    public static DefaultStyleProvider getInstance(InjectorLike injector) {
        return new DefaultStyleProvider();
    }

    public final ComposerRichTextStyle getDefaultStyle() {
        if (this.defaultStyle == null) {
            RichTextStyleBuilder builder = new RichTextStyleBuilder();
            builder.setBackgroundColor("#000000");
            this.defaultStyle = builder.build();
        }
        return this.defaultStyle;
    }
}
