package app.livingroom;

import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

/**
 * The style of the label a truncated story text ends with (service 9527): the link colour of the
 * story's text.
 */
public final class InlineStyleProvider {
    public final StyleFactory styleFactory;

    public InlineStyleProvider(InjectorLike injector) {
        final android.content.Context context = ContextProvider.getAppContext(injector);
        this.styleFactory = new StyleFactory() {
            @Override
            public CharacterStyle createStyle(FeedProps storyProps, LogContext logContext) {
                return new ForegroundColorSpan(context.getResources().getColor(2131100197));
            }
        };
    }

    /** A handler whose events go to the given owner. */
    public com.facebook.litho.EventHandler bind(com.facebook.litho.HasEventDispatcher owner) {
        return new com.facebook.litho.EventHandler(owner, 0, null);
    }
}
