/*
 * Passes the footer view's measured height to updateFooterPadding on the
 * AdInterfacesObjectiveActivity found from the view's context.
 */
package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/* compiled from: com.facebook.adinterfaces.ui.AdInterfacesFooterView$1 */
public final class FooterViewMeasureRunnable implements Runnable {
    public final FooterView footerView;

    public FooterViewMeasureRunnable(FooterView footerView) {
        this.footerView = footerView;
    }

    @Override
    public final void run() {
        // The activity is looked up from the view's context, and a null result skips the update.
        AdInterfacesObjectiveActivity adInterfacesObjectiveActivity = ContextUtils.findContextOfType(this.footerView.getContext(), AdInterfacesObjectiveActivity.class);
        if (adInterfacesObjectiveActivity != null) {
            // The measured height is only meaningful once the view has been measured; before that
            // it reads 0.
            adInterfacesObjectiveActivity.updateFooterPadding(this.footerView.getMeasuredHeight(), false);
        }
    }
}
