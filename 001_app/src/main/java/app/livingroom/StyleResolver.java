package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.collect.ImmutableList;

/**
 * Picks the text editor's starting style from the styles fetched for its text modes. Bound as a
 * service (49258), it also keeps the plain default style the editor falls back on and the scope
 * the text background's image is loaded from.
 */
public final class StyleResolver {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(StyleResolver.class);

    public final ScopeSnapshot injector;
    /** Made on first use by the text editor; null until then. */
    public ComposerRichTextStyle defaultStyle;

    public StyleResolver(InjectorLike injector) {
        this.injector = new ScopeSnapshot(5, injector);
    }

    /** The text alone, without its entities, as the editor hands it to the model. */
    public static GraphQLTextWithEntities extractText(GraphQLTextWithEntities text) {
        return StoryFeedbackHelper.createText(text == null || text.getText() == null ? "" : text.getText());
    }

    /** Whether the list holds more than count entries. */
    public static boolean hasEntries(ImmutableList styles, int count) {
        return styles != null && styles.size() > count;
    }

    /**
     * The style at preferredIndex when usePreferred holds and the list has it, else the first;
     * null when there are no styles.
     */
    public static ComposerRichTextStyle resolveStyle(ImmutableList styles, boolean usePreferred, int preferredIndex) {
        if (styles == null || styles.isEmpty()) {
            return null;
        }
        if (usePreferred && preferredIndex >= 0 && preferredIndex < styles.size()) {
            return (ComposerRichTextStyle) styles.get(preferredIndex);
        }
        return (ComposerRichTextStyle) styles.get(0);
    }
}
