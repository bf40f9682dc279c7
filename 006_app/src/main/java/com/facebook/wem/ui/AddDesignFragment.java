/*
 * Lets the user pick a design overlay from a horizontal list, previews the selection and ends the
 * step in a way chosen by the flow type. Flow state is shared through PPSSFlowDataModel, and this
 * fragment reads and writes photoUri, watermark, watermarkId, showOverlay, qpValue and flowType
 * there. A22 resolves services and restores a saved overlay list. A18 binds views and then either
 * fetches overlays or selects one, and A1K saves the list again so a recreated fragment can skip
 * the fetch. Picking an entry goes through applyOverlay, and completeFlow ends the step.
 */
package com.facebook.wem.ui;

import app.livingroom.StringUtil;
import app.livingroom.ServiceLocator;
import app.livingroom.BackPressHandler2;
import app.livingroom.ProfileImageSizes;
import app.livingroom.FailureHandler;
import app.livingroom.TitleBarController;
import app.livingroom.ProfileOverlayFetcher;
import app.livingroom.OverlayModel;
import app.livingroom.NuxSessionLogger;
import app.livingroom.OverlayAdapter;
import app.livingroom.OverlayHelper;
import app.livingroom.OverlayListCallback;
import app.livingroom.ApplyOverlayCallback;
import app.livingroom.AddDesignSecondaryClickListener;
import app.livingroom.OverlaySelectListener;
import app.livingroom.CompleteClickHandler;
import app.livingroom.AddDesignPrimaryClickListener;
import app.livingroom.BundleUtil;
import app.livingroom.DraweeImageView;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.base.fragment.AbstractNavigableFragment;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.inject.APAProvider;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class AddDesignFragment extends BasePPSSFragment implements BackPressHandler2, CallerContextable {
    public static final CallerContext callerContext = CallerContext.create(AddDesignFragment.class, "growth");
    public Button primaryButton;
    public Button secondaryButton;
    public TextView descriptionView;
    public View footerView;
    /**
     * True for every flow type except "profile_design_link". When true, index 0 of overlayItems is
     * a "none" entry that clears the watermark instead of fetching one.
     */
    public boolean hasNoneItem;
    public RecyclerView overlayList;
    public APAProvider apaProvider;
    public ProfileImageSizes sizeProvider;
    /**
     * Raw list shared with overlayAdapter. It is filled from the saved bundle in A22 or by the
     * fetch started in A18, and its items are read as GSTModel.
     */
    public final List overlayItems = new ArrayList<>();
    public OverlayAdapter overlayAdapter;
    public DraweeImageView watermarkView;
    public DraweeImageView overlayPreview;
    public PPSSFlowDataModel flowData;
    public NuxSessionLogger analyticsLogger;
    public OverlayHelper overlayHelper;
    public ProfileOverlayFetcher mediaUploader;

    /**
     * Returns 2131821464 for "timeline_change_profile_photo" and "profile_design_link", and
     * 2131822353 for any other flow type. The same id labels both the title-bar button and the
     * primary button. Example: flowType "profile_design_link" sets z to false, giving 2131821464.
     */
    private int getTitleResource() {
        String str = this.flowData.flowType;
        boolean z = true;
        if (StringUtil.areEqual("timeline_change_profile_photo", str) || StringUtil.areEqual("profile_design_link", str)) {
            z = false;
        }
        return z ? 2131822353 : 2131821464;
    }

    /**
     * Acts only when A0t() is non-null. "timeline_change_profile_photo" returns the watermark in
     * "result_overlay_fields" with RESULT_OK. "profile_design_link" launches an overlay model with
     * the chosen watermark, logs the enabled event and sets RESULT_OK, and both of these branches
     * then call finish on A0t(). Any other flow type navigates to PPSSStepFinishIntent(3) and
     * returns before finish.
     */
    public static void completeFlow(AddDesignFragment addDesignFragment) {
        if (addDesignFragment.A0t() != null) {
            PPSSFlowDataModel pPSSFlowDataModel = addDesignFragment.flowData;
            String str = pPSSFlowDataModel.flowType;

            if (StringUtil.areEqual("timeline_change_profile_photo", str)) {
                Intent intent = new Intent();
                intent.putExtra("result_overlay_fields", addDesignFragment.flowData.watermark);
                addDesignFragment.A0t().setResult(Activity.RESULT_OK, intent);
            } else if (StringUtil.areEqual("profile_design_link", str)) {
                // With no design chosen, a toast is shown and the method returns, so nothing
                // finishes and the user stays on this screen.
                if (pPSSFlowDataModel.watermark == null) {
                    Toast.makeText(addDesignFragment.getContext(), 2131828221, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The model is built from qpValue and photoUri with no launch callback, unlike the
                // one on the shield landing screen.
                OverlayModel mediaSession = addDesignFragment.apaProvider.createOverlayModel(pPSSFlowDataModel.qpValue, pPSSFlowDataModel.photoUri, null, addDesignFragment.analyticsLogger);
                mediaSession.launch(addDesignFragment.A0t(), addDesignFragment.flowData.watermark, addDesignFragment.flowData.showOverlay);
                NuxSessionLogger nuxSessionLogger = addDesignFragment.analyticsLogger;
                NuxSessionLogger.logEvent(nuxSessionLogger, "fb4a_guard_watermark_enabled", nuxSessionLogger.params);
                addDesignFragment.A0t().setResult(Activity.RESULT_OK);
            } else {
                ((AbstractNavigableFragment) addDesignFragment).navigate(new PPSSStepFinishIntent(3));
                return;
            }
            addDesignFragment.A0t().finish();
        }
    }

    /**
     * Searches for the item whose value 231 under tree 908 equals the id of flowData.watermark.
     * Items that are null or lack that value are skipped, and the start index skips the "none"
     * entry when hasNoneItem is set. The first match becomes the adapter's selection, is
     * re-applied through applyOverlay and is passed to overlayList.A0l; with no match nothing
     * changes. getId is called on flowData.watermark for every item checked, so it must be
     * non-null, and A18 checks this before calling.
     */
    public static void selectCurrentOverlay(AddDesignFragment addDesignFragment) {
        for (int i = addDesignFragment.hasNoneItem ? 1 : 0; i < addDesignFragment.overlayItems.size(); i++) {
            if (((GSTModel) addDesignFragment.overlayItems.get(i)) != null && ((GSTModel) addDesignFragment.overlayItems.get(i)).getTree(908) != null && ((GSTModel) addDesignFragment.overlayItems.get(i)).getTree(908).getStringValue(231) != null && StringUtil.areEqual(addDesignFragment.flowData.watermark.getId(), ((GSTModel) addDesignFragment.overlayItems.get(i)).getTree(908).getStringValue(231))) {
                OverlayAdapter overlayAdapter = addDesignFragment.overlayAdapter;
                overlayAdapter.selectedPosition = i;
                overlayAdapter.notifyDataSetChanged();
                applyOverlay(addDesignFragment, i);
                addDesignFragment.overlayList.A0l(i);
                return;
            }
        }
    }

    /**
     * Index 0 with hasNoneItem true means "none": watermark and watermarkId are cleared, the
     * watermark view is reset and "watermark_id" is set to null in the params, with no fetch. Any
     * other index fetches the overlay for that item's id at sizeProvider's image size, reporting
     * to ApplyOverlayCallback through FailureHandler.wrap. Example: with hasNoneItem false, index
     * 0 is a real design and is fetched.
     */
    public static void applyOverlay(AddDesignFragment addDesignFragment, int i) {
        if (i == 0 && addDesignFragment.hasNoneItem) {
            PPSSFlowDataModel pPSSFlowDataModel = addDesignFragment.flowData;
            pPSSFlowDataModel.watermarkId = null;
            pPSSFlowDataModel.watermark = null;
            addDesignFragment.overlayHelper.resetView(addDesignFragment.watermarkView);
            addDesignFragment.analyticsLogger.params.put("watermark_id", null);
            return;
        }

        addDesignFragment.mediaUploader.fetchOverlay(((GSTModel) addDesignFragment.overlayItems.get(i)).getTree(908).getStringValue(231), addDesignFragment.sizeProvider.getImageSize(), FailureHandler.wrap(new ApplyOverlayCallback(addDesignFragment)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the same layout id as ChangeProfilePhotoFragment; A18 then looks up the views
        // by id.
        return layoutInflater.inflate(2132215541, viewGroup, false);
    }

    @Override
    public final void A18() {
        // super.A18 fills titleBarController, which the title and addTitleBarButton calls below
        // depend on.
        super.A18();
        this.primaryButton = (Button) getViewById(2131302549);
        this.secondaryButton = (Button) getViewById(2131303520);
        this.overlayPreview = (DraweeImageView) getViewById(2131302608);
        this.watermarkView = (DraweeImageView) getViewById(2131301588);
        this.overlayList = (RecyclerView) getViewById(2131303599);
        this.descriptionView = (TextView) getViewById(2131298099);
        this.footerView = getViewById(2131303740);
        TitleBarController titleBarController = this.titleBarController;
        if (titleBarController != null) {
            titleBarController.setTitle(2131821489);
        }
        // The button is enabled from the start, and its clicks go to CompleteClickHandler for this
        // fragment.
        addTitleBarButton(getTitleResource(), new CompleteClickHandler(this), true);
        this.primaryButton.setText(getTitleResource());
        this.primaryButton.setOnClickListener(new AddDesignPrimaryClickListener(this));
        this.secondaryButton.setText(2131829686);
        this.secondaryButton.setOnClickListener(new AddDesignSecondaryClickListener(this));
        // The secondary button is shown only for "profile_design_link".
        this.secondaryButton.setVisibility(StringUtil.areEqual("profile_design_link", this.flowData.flowType) ? View.VISIBLE : View.GONE);
        // With showOverlay off, the preview loses its background and the footer is hidden.
        if (!this.flowData.showOverlay) {
            this.overlayPreview.setBackgroundResource(0);
            this.footerView.setVisibility(View.GONE);
        }
        this.descriptionView.setText(2131821488);
        this.overlayHelper.bindOverlay(this.overlayPreview, "add_overlay");
        this.overlayHelper.resetView(this.watermarkView);
        this.overlayList.setHasFixedSize(true);
        RecyclerView recyclerView = this.overlayList;
        getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        OverlaySelectListener overlaySelectListener = new OverlaySelectListener(this);
        List list = this.overlayItems;
        CallerContext context = callerContext;
        this.overlayAdapter = new OverlayAdapter(list, overlaySelectListener, context);
        // The helper holds the same adapter object built here, so both see one selection state.
        this.overlayHelper.adapter = this.overlayAdapter;
        Uri uri = this.flowData.photoUri;
        // selectedUri is set only for a non-null, non-empty photo uri.
        if (!(uri == null || Uri.EMPTY.equals(uri))) {
            OverlayAdapter overlayAdapter = this.overlayAdapter;
            overlayAdapter.selectedUri = this.flowData.photoUri;
            overlayAdapter.notifyDataSetChanged();
        }
        this.overlayList.setAdapter(this.overlayAdapter);
        // An empty list, as on first open or when nothing was restored, starts a fetch that
        // reports to OverlayListCallback. A restored list is used as is: the current watermark is
        // reselected if one exists, or else position 0 is selected, which is the "none" entry when
        // hasNoneItem is true.
        if (this.overlayItems.isEmpty()) {
            this.mediaUploader.fetchOverlays(getResources().getDimensionPixelSize(2132082814), FailureHandler.wrap(new OverlayListCallback(this)));
        } else if (this.flowData.watermark != null) {
            selectCurrentOverlay(this);
        } else {
            OverlayAdapter overlayAdapter2 = this.overlayAdapter;
            overlayAdapter2.selectedPosition = 0;
            overlayAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    public final void A1K(Bundle bundle) {
        super.A1K(bundle);
        // Stored under the key that A22 reads back.
        BundleUtil.putList(bundle, "extra_overlay_list", this.overlayItems);
    }

    @Override
    public final void A22(Bundle bundle) {
        super.A22(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.analyticsLogger = new NuxSessionLogger(AnalyticsClientModule.getAnalyticsLogger(serviceLocator));
        this.flowData = PPSSFlowDataModel.getInstance(serviceLocator);
        OverlayHelper overlayHelper = OverlayHelper.getInstance(serviceLocator);
        this.overlayHelper = overlayHelper;
        this.mediaUploader = new ProfileOverlayFetcher(serviceLocator);
        this.apaProvider = new APAProvider(serviceLocator, 2291);
        this.sizeProvider = ProfileImageSizes.getInstance(serviceLocator);
        // The logger is tagged with flow data and "add_overlay" before any event, so the logs in
        // A27 and onBackPressed carry these params.
        this.analyticsLogger.init(this.flowData.qpValue, this.flowData.flowType, this.flowData.tag, "add_overlay");
        this.hasNoneItem = true ^ StringUtil.areEqual("profile_design_link", this.flowData.flowType);
        List savedItems = BundleUtil.getList(bundle, "extra_overlay_list");
        // Items are added only when the restored list is non-empty; otherwise overlayItems stays
        // empty and A18 starts a fetch.
        if (savedItems != null && !savedItems.isEmpty()) {
            this.overlayItems.addAll(savedItems);
        }
    }

    @Override
    public final void A27() {
        super.A27();
        NuxSessionLogger nuxSessionLogger = this.analyticsLogger;
        // Logs the view event each time A27 runs.
        NuxSessionLogger.logEvent(nuxSessionLogger, "fb4a_guard_view_page", nuxSessionLogger.params);
    }

    @Override
    public final boolean onBackPressed() {
        NuxSessionLogger nuxSessionLogger = this.analyticsLogger;
        NuxSessionLogger.logEvent(nuxSessionLogger, "fb4a_guard_cancel_flow", nuxSessionLogger.params);
        // Returns false after logging the cancel event.
        return false;
    }
}
