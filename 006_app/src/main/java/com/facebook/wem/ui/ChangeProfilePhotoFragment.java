/*
 * Shows the change-profile-picture step: a horizontal photo list, two preview views and two
 * buttons whose state depends on whether the flow data allows a change. A22 resolves services and
 * computes photoChangeAllowed from lockFlag and qpValue. A18 binds views and calls setupControls.
 * A27 logs a view, recomputes the flag and runs setupControls again. The photo list loads after a
 * storage permission request, and a picker result with request code 1 writes the picked value and
 * uri into the helper's flow data before navigating to step 2.
 */
package com.facebook.wem.ui;

import app.livingroom.ProviderLookup;
import app.livingroom.ServiceLocator;
import app.livingroom.RuntimePermissionsRequester;
import app.livingroom.ImageRequestBuilder2;
import app.livingroom.Provider;
import app.livingroom.ValuePair;
import app.livingroom.TitleBarController;
import app.livingroom.NuxSessionLogger;
import app.livingroom.OverlayHelper;
import app.livingroom.ProfilePhotoPermissionCallback;
import app.livingroom.PhotoSelectListener;
import app.livingroom.ChangePrimaryClickListener;
import app.livingroom.ChangeSecondaryClickListener;
import app.livingroom.ChangeTitleBarClickHandler;
import app.livingroom.MediaStoreReader;
import app.livingroom.DraweeImageView;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.base.fragment.AbstractNavigableFragment;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class ChangeProfilePhotoFragment extends BasePPSSFragment implements CallerContextable {
    private static final CallerContext callerContext = CallerContext.create(ChangeProfilePhotoFragment.class, "growth");
    public Button primaryButton;
    public Button secondaryButton;
    public RecyclerView photoList;
    /**
     * True only when lockFlag and qpValue are each empty or "0"; set by updateChangeAllowed.
     */
    public boolean photoChangeAllowed;
    private DraweeImageView previewView;
    private DraweeImageView currentPhotoView;
    private View lockedOverlay;
    public APAProvider apaProvider;
    public PPSSFlowDataModel flowData;
    public NuxSessionLogger analyticsLogger;
    public MediaStoreReader storagePermissions;
    public ImageRequestBuilder2 mediaPicker;
    public OverlayHelper flowHelper;

    /**
     * Needs the views bound in A18. The title-bar button and the primary button are enabled only
     * when photoChangeAllowed is false, and lockedOverlay is shown only when it is true. Each call
     * builds new listeners and makes a new permission request, and A27 calls it again after A18.
     */
    private void setupControls() {
        setTitleBarState(this, !this.photoChangeAllowed);
        this.primaryButton.setText(2131822353);
        this.primaryButton.setOnClickListener(new ChangePrimaryClickListener(this));
        this.primaryButton.setEnabled(!this.photoChangeAllowed);
        this.secondaryButton.setText(2131822352);
        this.secondaryButton.setOnClickListener(new ChangeSecondaryClickListener(this));
        this.photoList.setHasFixedSize(true);
        RecyclerView recyclerView = this.photoList;
        A0t();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        final PhotoSelectListener photoSelectListener = new PhotoSelectListener(this);
        // The photo list is filled through ProfilePhotoPermissionCallback after the storage permission
        // request, and the select listener is handed along to it.
        this.apaProvider.createPermissionRequester(A0t()).requestPermissionWithCallback("android.permission.READ_EXTERNAL_STORAGE", new ProfilePhotoPermissionCallback(this, photoSelectListener));
        this.lockedOverlay.setVisibility(!this.photoChangeAllowed ? View.GONE : View.VISIBLE);
        this.flowHelper.bindOverlay(this.currentPhotoView, "change_profile_picture");
        this.flowHelper.resetView(this.previewView);
    }

    /**
     * Example traces: lockFlag "" with qpValue "" gives true, lockFlag "0" with qpValue "3" gives
     * false, and lockFlag "1" gives false without reading qpValue. Both values come from flowData,
     * so that field must be set first.
     */
    private void updateChangeAllowed() {
        boolean z;
        boolean z2 = true;
        if (!TextUtils.isEmpty(this.flowData.lockFlag)) {
            z = "0".equals(this.flowData.lockFlag);
        } else {
            z = true;
        }
        if (z) {
            if (!TextUtils.isEmpty(this.flowData.qpValue)) {
                z2 = "0".equals(this.flowData.qpValue);
            }
            this.photoChangeAllowed = z2;
        } else {
            this.photoChangeAllowed = false;
        }
    }

    /**
     * Sets the title when a controller exists and installs the title-bar button labelled
     * 2131822353, with clicks going to ChangeTitleBarClickHandler. z sets whether the button is
     * enabled.
     */
    public static void setTitleBarState(ChangeProfilePhotoFragment changeProfilePhotoFragment, boolean z) {
        TitleBarController titleBarController = changeProfilePhotoFragment.titleBarController;
        if (titleBarController != null) {
            titleBarController.setTitle(2131822356);
        }
        changeProfilePhotoFragment.addTitleBarButton(2131822353, new ChangeTitleBarClickHandler(changeProfilePhotoFragment), z);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2132215541, viewGroup, false);
    }

    @Override
    public final void A18() {
        super.A18();
        this.primaryButton = (Button) getViewById(2131302549);
        this.secondaryButton = (Button) getViewById(2131303520);
        this.currentPhotoView = (DraweeImageView) getViewById(2131302608);
        this.previewView = (DraweeImageView) getViewById(2131301588);
        this.photoList = (RecyclerView) getViewById(2131303599);
        // All five views must be assigned before setupControls, which uses them.
        this.lockedOverlay = getViewById(2131305112);
        setupControls();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 1 with RESULT_OK and a non-null intent is handled. The parsed value
        // and uri are stored in the helper's flow data before moving on to step 2.
        if (i == 1 && i2 == Activity.RESULT_OK && intent != null) {
            OverlayHelper overlayHelper = this.flowHelper;
            // The result is parsed by the helper's picker and written to the helper's flowData
            // object, not through this fragment's own fields.
            ValuePair result = overlayHelper.picker.parseResult(intent);
            PPSSFlowDataModel pPSSFlowDataModel = overlayHelper.flowData;
            pPSSFlowDataModel.qpValue = (String) result.value;
            pPSSFlowDataModel.photoUri = (Uri) result.uri;

            ((AbstractNavigableFragment) this).navigate(new PPSSStepFinishIntent(2));
        }
    }

    @Override
    public final void A22(Bundle bundle) {
        super.A22(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.apaProvider = RuntimePermissionsRequester.getProvider(serviceLocator);
        this.mediaPicker = ImageRequestBuilder2.getInstance(serviceLocator);
        this.analyticsLogger = new NuxSessionLogger(AnalyticsClientModule.getAnalyticsLogger(serviceLocator));
        // Resolved through a ProviderLookup binding, and the provider's get is called immediately.
        this.storagePermissions = (MediaStoreReader) ((Provider) ProviderLookup.getBinding(17681, serviceLocator)).get();
        this.flowData = PPSSFlowDataModel.getInstance(serviceLocator);
        this.flowHelper = OverlayHelper.getInstance(serviceLocator);
        // Tagged "change_profile_picture", so events from this step carry that label.
        this.analyticsLogger.init(this.flowData.qpValue, this.flowData.flowType, this.flowData.tag, "change_profile_picture");
        // Runs after flowData is assigned, since it reads lockFlag and qpValue.
        updateChangeAllowed();
        this.mediaPicker.setCallerContext(callerContext);
    }

    @Override
    public final void A27() {
        super.A27();
        NuxSessionLogger nuxSessionLogger = this.analyticsLogger;
        NuxSessionLogger.logEvent(nuxSessionLogger, "fb4a_guard_view_page", nuxSessionLogger.params);
        // Recomputed before setupControls, so the buttons and the locked view follow any change to
        // the flow data since A22.
        updateChangeAllowed();
        setupControls();
    }
}
