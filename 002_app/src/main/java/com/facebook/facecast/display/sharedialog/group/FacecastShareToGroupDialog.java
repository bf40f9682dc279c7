/*
 * Shows a share menu for a share dialog model inside a bottom sheet dialog fragment. A1J gets
 * services from the service locator and reads the source surface and feed name from the fragment
 * arguments. onCreateView and onViewCreated use the model's compact flag, checked through an
 * experiment gate, to pick the layout and the sheet view id. onViewCreated then builds and binds a
 * ShareMenuHelper, sets the sheet anchors from experiment flags and, when enabled, attaches a
 * layout listener. A1K saves the model, surface and feed name for recreation, and A16 detaches the
 * listener and cleans up the helper.
 */
package com.facebook.facecast.display.sharedialog.group;

import com.google.common.base.Strings;
import app.livingroom.AnchorPosition;
import app.livingroom.AnchorTop;
import app.livingroom.AttachmentInfo;
import app.livingroom.BottomSheetLayout;
import app.livingroom.ExperimentGate6;
import app.livingroom.FacecastShareHelper;
import app.livingroom.FractionAnchor;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.LayoutWatcherListener;
import app.livingroom.OuterAreaClickListener;
import app.livingroom.ShareSheetAnchorListener;
import app.livingroom.ReshareConfig;
import app.livingroom.ServiceLocator;
import app.livingroom.ShareDialogCleanup;
import app.livingroom.ShareLayoutWrapper;
import app.livingroom.ShareMenuHelper;
import app.livingroom.SoftKeyboardStateListener;
import app.livingroom.StringUtil;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.inject.APAProviderShape;
import com.google.common.base.Preconditions;

public class FacecastShareToGroupDialog extends ListenerDialogFragment implements CallerContextable {
    private static final CallerContext callerContext = CallerContext.fromClass(FacecastShareToGroupDialog.class);
    /**
     * Anchor at 0.75 of the sheet, created in every onViewCreated; it is the starting position
     * unless the first experiment flag selects expandedAnchor.
     */
    public AnchorPosition collapsedAnchor;
    public ReshareConfig experimentHelper;
    /**
     * Anchor at 0.9, created only when the first flag is on or experimentHelper is enabled;
     * otherwise it stays null.
     */
    public AnchorPosition expandedAnchor;
    /**
     * Created and registered on layoutWatcher only when experimentHelper is enabled; A16 removes
     * it again under the same check.
     */
    public SoftKeyboardStateListener layoutChangeListener;
    public AttachmentInfo layoutWatcher;
    /**
     * Can be assigned directly before the dialog is shown; otherwise onViewCreated restores it
     * from saved state, and it must be non-null by then.
     */
    public FacecastShareDialogModel model;
    public ShareMenuHelper sheetController;
    public BottomSheetLayout sheetView;
    public APAProviderShape shareMenuHelperProvider;
    public FacecastShareHelper shareModelStore;
    public String shareSourceAttribution;
    public String sourceSurface;
    public ExperimentGate6 sts;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Default layout resource, replaced by the compact layout when the gate accepts the
        // model's compact flag.
        int i = 2132214462;
        FacecastShareDialogModel layoutModel = this.model;
        // The field is still null after recreation, so the model is read from saved state here
        // only to choose the layout. Both keys must be present; onViewCreated restores the field
        // itself.
        if (layoutModel == null && bundle != null && bundle.containsKey("facecast_share_to_group_model") && bundle.containsKey("source_surface")) {
            layoutModel = (FacecastShareDialogModel) bundle.getParcelable("facecast_share_to_group_model");
        }
        if (layoutModel != null) {
            if (this.sts.isEnabledFor(layoutModel.isLayoutCompact())) {
                i = 2132279575;
            }
        }
        return layoutInflater.inflate(i, viewGroup, false);
    }

    @Override
    public final void A16() {
        super.A16();
        // The null checks cover a dialog torn down before onViewCreated registered anything.
        if (this.experimentHelper.isEnabled() && this.layoutWatcher != null) {
            SoftKeyboardStateListener listener = this.layoutChangeListener;
            if (listener != null) {
                this.layoutWatcher.removeListener(listener);
            }
        }
        // sheetController is null if onViewCreated never ran, so cleanup is skipped then.
        ShareDialogCleanup cleanup = this.sheetController;
        if (cleanup != null) {
            cleanup.cleanup();
        }
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.shareMenuHelperProvider = new APAProviderShape(serviceLocator, 553);
        this.shareModelStore = new FacecastShareHelper(serviceLocator);
        this.sts = ExperimentGate6.create(serviceLocator);
        this.experimentHelper = new ReshareConfig(serviceLocator);
        setStyle(2, 2132410691);
        Bundle bundle2 = ((Fragment) this).A0H;
        // The dialog needs fragment arguments; without them this throws a NullPointerException.
        // Missing keys simply leave sourceSurface or shareSourceAttribution null.
        Preconditions.checkNotNull(bundle2);
        this.sourceSurface = bundle2.getString("source_surface");
        this.shareSourceAttribution = bundle2.getString("share_feed_name");
    }

    @Override
    public final void A1K(Bundle bundle) {
        super.A1K(bundle);
        // Uses the same keys that onCreateView and onViewCreated look for, so a recreated dialog
        // can rebuild its share menu.
        bundle.putParcelable("facecast_share_to_group_model", this.model);
        bundle.putString("source_surface", this.sourceSurface);
        bundle.putString("share_feed_name", this.shareSourceAttribution);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Restores state only when no model was set directly, so a directly assigned model wins
        // over saved state.
        if (this.model == null && bundle != null) {
            if (bundle.containsKey("facecast_share_to_group_model") && bundle.containsKey("source_surface")) {
                this.model = (FacecastShareDialogModel) bundle.getParcelable("facecast_share_to_group_model");
                this.sourceSurface = bundle.getString("source_surface");
                this.shareSourceAttribution = bundle.getString("share_feed_name");
            }
        }
        Preconditions.checkNotNull(this.model, "Model must be set");
        // The model must reach the shared helper before the ShareMenuHelper below receives that
        // helper.
        this.shareModelStore.setShareDialogModel(this.model);
        new ShareLayoutWrapper((ViewGroup) view);
        // The sheet id is chosen with the same gate as the layout in onCreateView, so it matches
        // the view that was inflated.
        int i = 2131298867;
        if (this.model != null) {
            if (this.sts.isEnabledFor(this.model.isLayoutCompact())) {
                i = 2131298765;
            }
        }
        this.sheetView = (BottomSheetLayout) ((ListenerDialogFragment) this).findViewById2(i);
        Context context = getContext();
        BottomSheetLayout bottomSheetLayout = this.sheetView;
        FacecastShareHelper facecastShareHelper = this.shareModelStore;
        FacecastShareDialogModel facecastShareDialogModel = this.model;
        String str = this.sourceSurface;
        CallerContext dialogCallerContext = callerContext;
        String str2 = this.shareSourceAttribution;
        ShareMenuHelper shareMenuHelper;
        try {
            shareMenuHelper = new ShareMenuHelper(this.shareMenuHelperProvider, context, bottomSheetLayout, facecastShareHelper, facecastShareDialogModel, str, dialogCallerContext, str2, null);
        } finally {
        }
        this.sheetController = shareMenuHelper;
        // bind runs only after the controller field is set, since the listeners added below act on
        // this fragment.
        this.sheetController.bind();
        this.sheetView.setDimAlpha(0.4f);
        this.collapsedAnchor = new FractionAnchor(0.75f);
        // The anchors come from three cases. With the first flag on, the only anchor is 0.9. With
        // the flag off and experimentHelper disabled, the anchors are the top and 0.75. Otherwise
        // the anchors are the top, 0.75 and 0.9, and the controller is told 0.9.
        if (this.experimentHelper.qe.getBoolean(288033392369454L)) {
            this.expandedAnchor = new FractionAnchor(0.9f);
            this.sheetView.setAnchors(new AnchorPosition[]{this.expandedAnchor});
            this.sheetController.setAnchorFraction(0.9f);
        } else if (!this.experimentHelper.isEnabled()) {
            this.sheetView.setAnchors(new AnchorPosition[]{AnchorTop.INSTANCE, this.collapsedAnchor});
            this.sheetController.setAnchorFraction(0.75f);
        } else {
            this.expandedAnchor = new FractionAnchor(0.9f);
            this.sheetView.setAnchors(new AnchorPosition[]{AnchorTop.INSTANCE, this.collapsedAnchor, this.expandedAnchor});
            this.sheetController.setAnchorFraction(0.9f);
        }
        BottomSheetLayout bottomSheetLayout2 = this.sheetView;
        AnchorPosition initialAnchor;
        // The starting anchor follows only the first flag, so in the three-anchor case the sheet
        // still opens at 0.75 even though 0.9 exists.
        if (this.experimentHelper.qe.getBoolean(288033392369454L)) {
            initialAnchor = this.expandedAnchor;
        } else {
            initialAnchor = this.collapsedAnchor;
        }
        bottomSheetLayout2.snapTo(initialAnchor);
        this.sheetView.setOnOuterAreaClickListener(new OuterAreaClickListener(this));
        this.sheetView.setPositionChangeListener(new ShareSheetAnchorListener(this));
        String composerText = this.model.getComposerText();
        // Prefills the message only when the text is non-empty, the helper has an edit text and a
        // second flag is on. The caret is then placed at the end, so "hi" gets selection 2.
        if (!Strings.isNullOrEmpty(composerText)) {
            ShareMenuHelper shareMenuHelper2 = this.sheetController;
            if (!(shareMenuHelper2 == null || composerText == null || shareMenuHelper2.messageEditText == null || StringUtil.isEmpty(composerText))) {
                if (((ReshareConfig) ServiceLocator.lookup(8, 10223, shareMenuHelper2.injectionContext)).qe.getBoolean(288033392566065L)) {
                    shareMenuHelper2.messageEditText.setText(composerText);
                    shareMenuHelper2.messageEditText.setSelection(composerText.length());
                }
            }
        }
        // The listener is registered only here and removed in A16 under the same isEnabled check.
        if (this.experimentHelper.isEnabled()) {
            this.layoutChangeListener = new LayoutWatcherListener(this);
            this.layoutWatcher = new AttachmentInfo(view);
            this.layoutWatcher.addListener(this.layoutChangeListener);
        }
    }
}
