package app.livingroom;

import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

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

    /** A span that hands a tap on its text to listener. */
    public CharacterStyle createClickSpan(final View.OnClickListener listener) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        };
    }

    /** A handler whose events go to the given owner. */
    public com.facebook.litho.EventHandler bind(com.facebook.litho.HasEventDispatcher owner) {
        return new com.facebook.litho.EventHandler(owner, 0, null);
    }
}
