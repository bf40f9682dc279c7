/*
 * Runnable that passes the view's measured height to the activity's footer-padding update, with
 * false as the second argument. The height is read only when the runnable runs, so posting it
 * after layout gives a measured value; run before measurement, the height would be zero.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class MeasureHeightRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.AdInterfacesObjectiveActivity$9";
    public final AdInterfacesObjectiveActivity activity;
    public final View view;

    public MeasureHeightRunnable(AdInterfacesObjectiveActivity adInterfacesObjectiveActivity, View view) {
        this.activity = adInterfacesObjectiveActivity;
        this.view = view;
    }

    @Override
    public final void run() {
        this.activity.updateFooterPadding(this.view.getMeasuredHeight(), false);
    }
}
