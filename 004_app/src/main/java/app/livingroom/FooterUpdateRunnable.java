/*
 * Defers a call to ReactionsFooterView.bindModel with the view and model captured at construction,
 * so the binding can be posted and run later rather than immediately.
 */
package app.livingroom;

public final class FooterUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.feedbackreactions.ui.ReactionsFooterView$1";
    public final ReactionsFooterView footerView;
    public final FooterModel model;

    public FooterUpdateRunnable(ReactionsFooterView footerView, FooterModel model) {
        this.footerView = footerView;
        this.model = model;
    }

    @Override
    public final void run() {
        ReactionsFooterView.bindModel(this.footerView, this.model);
    }
}
