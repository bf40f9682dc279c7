/*
 * Controls the conversation tab's header view. bindViews caches three child views from the
 * controller's bound view, fadeView animates that view, and mHideRunnable wraps a fade that can be
 * posted later. Both static helpers do nothing while no view is bound.
 */
package app.livingroom;

import android.view.View;

public final class ConversationTabContextViewController extends ViewBindingController {
    public GlyphButton headerView;
    public ScopeSnapshot injector;
    /**
     * Built once per controller; when run, it calls fadeView with false.
     */
    public final Runnable mHideRunnable;
    public FbTextView subtitleView;
    public FbTextView titleView;

    private ConversationTabContextViewController(InjectorContext injectorContext, QuickPerfLoggerProvider componentArgs) {
        super(componentArgs);
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.mHideRunnable = new ConversationTabHideTask(this);
    }

    /**
     * Looks up the subtitle, title and header views by id inside the bound view, which must be an
     * AccessibleLinearLayout. With no view bound, the earlier references stay as they were.
     */
    public static void bindViews(ConversationTabContextViewController conversationTabContextViewController) {
        Object v = ((ViewBindingController) conversationTabContextViewController).view;
        if (v != null) {
            conversationTabContextViewController.subtitleView = (FbTextView) ((AccessibleLinearLayout) v).findViewById(2131300736);
            conversationTabContextViewController.titleView = (FbTextView) ((AccessibleLinearLayout) ((ViewBindingController) conversationTabContextViewController).view).findViewById(2131300733);
            conversationTabContextViewController.headerView = (GlyphButton) ((AccessibleLinearLayout) ((ViewBindingController) conversationTabContextViewController).view).findViewById(2131300734);
        }
    }

    /**
     * Passes z unchanged to ViewAnimations.fade, with 0 and 750 as its timing arguments;
     * ConversationTabHideTask passes false.
     */
    public static void fadeView(ConversationTabContextViewController conversationTabContextViewController, boolean z) {
        Object v = ((ViewBindingController) conversationTabContextViewController).view;
        if (v != null) {
            ViewAnimations.fade((View) v, z, 0L, 750L);
        }
    }

    public static final ConversationTabContextViewController create(InjectorContext injectorContext) {
        return new ConversationTabContextViewController(injectorContext, QuickPerfLoggerProvider.getInstance(injectorContext));
    }
}
