/*
 * Supplies the format tool to the composer toolbar: a label, an icon bound onto the given view,
 * and one click action created at construction. That action switches the held composer into
 * FORMAT_CHANGE mode. The host is held weakly and read only when a tap arrives.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The toolbar's format button: a tap opens the choice of the composer's format.
 */
public final class ModeHelper extends BaseTool implements ComposerTool {
    /**
     * Shared by every instance and handed to the dispatcher with each mode switch.
     */
    public static final Logger3 logger = Logger3.forClass(ModeHelper.class);
    public final ScopeSnapshot injector;
    public final WeakReference hostRef;
    private final ClickAction2 listener;

    public ModeHelper(InjectorContext injectorContext, ComposerModelHolder host) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(host);
        // Weak so the tool does not keep the composer alive; a tap after the host is collected
        // throws NullPointerException from the check below.
        this.hostRef = new WeakReference(host);
        this.listener = new ClickAction2() {
            @Override
            public void onClick() {
                Object current = ModeHelper.this.hostRef.get();
                Preconditions.checkNotNull(current);
                // The holder is cast to ComposerHost2, so the host passed in must also implement
                // it or the tap throws ClassCastException.
                ComposerEventDispatcher.switchToMode((ComposerHost2) current, ComposerMode.FORMAT_CHANGE, logger);
            }
        };
    }

    @Override
    public final String getLabel(Context context) {
        return context.getResources().getString(R.string.inspiration_tool_format);
    }

    /**
     * The view must contain an image view under that id; the icon is set again on every bind.
     */
    @Override
    public final void bindView(View view) {
        ((DraweeImageView) ViewFinder2.find(view, 2131297247)).setImageResource(R.drawable.fb_ic_menu_1_24);
    }

    @Override
    public final ClickAction2 getListener() {
        return this.listener;
    }
}
