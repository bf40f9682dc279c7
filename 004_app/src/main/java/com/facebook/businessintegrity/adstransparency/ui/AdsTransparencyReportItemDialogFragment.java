/*
 * Shows a bottom dialog that renders one report item for a feed story as a Litho component. The
 * caller sets reportItem and feedProps before the view is created, and both are copied into the
 * component. Style and window animation are applied in the setup hooks, onResume sizes the window,
 * and onPause dismisses the dialog so it does not outlive a pause.
 */
package com.facebook.businessintegrity.adstransparency.ui;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import app.livingroom.DialogFragmentCompat;
import app.livingroom.FeedProps;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.ReportItem;
import app.livingroom.ReportItemComponent;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

public class AdsTransparencyReportItemDialogFragment extends ListenerDialogFragment {
    public ReportItem reportItem;
    public FeedProps feedProps;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = getContext();
        Context context2 = context;
        LithoView lithoView = new LithoView(context2);
        ComponentContext componentContext = new ComponentContext(context2);
        ReportItemComponent reportItemComponent = new ReportItemComponent();
        Component component = componentContext.component;
        if (component != null) {
            ((Component) reportItemComponent).key = component.globalKey;
        }
        reportItemComponent.feedProps = this.feedProps;
        reportItemComponent.reportItem = this.reportItem;
        // Incremental mount is disabled, so the whole component is mounted rather than only its
        // visible part.
        ComponentTree.Builder componentTreeBuilder = ComponentTree.A04(componentContext, reportItemComponent);
        componentTreeBuilder.incrementalMount = false;
        lithoView.setComponentTree(componentTreeBuilder.build());
        return lithoView;
    }

    @Override
    public final void A1I(Bundle bundle) {
        super.A1I(bundle);
        ((DialogFragmentCompat) this).dialog.getWindow().setWindowAnimations(2132411182);
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        ((DialogFragmentCompat) this).setStyle(2, 2132412047);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // dismissAllowingStateLoss dismisses even if the fragment state has already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public final void onResume() {
        Window window = ((DialogFragmentCompat) this).dialog.getWindow();
        // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom edge.
        window.setGravity(80);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT, giving full width.
        attributes.width = -1;
        // Unit 1 is dip, so the height scales with density. For example, 488.5 at density 2.0
        // gives 977 px, and at 3.0 it gives 1465.5, truncated to 1465.
        attributes.height = (int) TypedValue.applyDimension(1, 488.5f, getContext().getResources().getDisplayMetrics());
        window.setAttributes(attributes);
        super.onResume();
    }
}
