/*
 * Hosts the media picker. It builds the picker view with this fragment as its delegate, mirrors
 * each selection change into the shared composer model, and opens the composer activity for a
 * result. When the composer returns RESULT_OK, the picker clears the shared session and finishes
 * too; any other result goes to the base class. onCreate must run before onCreateView, because
 * every service lookup uses the injector it creates.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.pages.app.composer.activity.edit.BizComposerActivity;
import com.facebook.pages.app.composer.system.BizComposerModel;
import com.google.common.collect.ImmutableList;

public final class MediaPickerFragment2 extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.pages.app.composer.activity.mediapicker.BizMediaPickerFragment";
    public ScopeSnapshot injector;

    public MediaPickerPreviewView pickerView;
    public View rootView;

    /**
     * Sets the shared service's sessionId and model to null and finishes the host without setting
     * a result.
     */
    public static void close(MediaPickerFragment2 mediaPickerFragment2) {
        ComposerService service = (ComposerService) ServiceLocator.getService(0, 17712, mediaPickerFragment2.injector);
        service.sessionId = null;
        service.model = null;
        mediaPickerFragment2.getHostActivity().finish();
    }

    /**
     * Starts the composer for a result with this fragment as requester, so its answer arrives in
     * onActivityResult below. REORDER_TO_FRONT brings an existing composer instance forward
     * instead of stacking a new one, and NO_ANIMATION suppresses the transition.
     */
    public static void finishSelection(MediaPickerFragment2 mediaPickerFragment2) {
        SecureContextHelper intentLauncher = AppServices.get().getIntentLauncher();
        Context context = mediaPickerFragment2.getContext();
        Intent intent = new Intent(context, BizComposerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intentLauncher.startActivityForResult(intent, BizComposerActivity.REQUEST_CODE, mediaPickerFragment2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(2132213996, container, false);
        MediaPickerPreviewView mediaPickerPreviewView = (MediaPickerPreviewView) this.rootView.findViewById(2131296937);
        this.pickerView = mediaPickerPreviewView;
        mediaPickerPreviewView.delegate = this;
        mediaPickerPreviewView.initViews();

        int resolve = ColorResolver2.resolve(getContext(), ColorToken.BACKGROUND);
        this.pickerView.setBackgroundColor(resolve);
        return this.rootView;
    }

    /**
     * Releases the picker view set up by initViews in onCreateView.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.pickerView.release();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result or request code goes to the base class.
        if (resultCode == Activity.RESULT_OK && requestCode == BizComposerActivity.REQUEST_CODE) {
            close(this);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        super.onCreate(bundle);
    }

    /**
     * Copies the current model, replaces the selected and pre-selected media, sets focusedIndex to
     * currentMediaIndex and maxCount to picturePreviewSize, and stores the new model. The service
     * must already hold a model, since the copy constructor reads its fields.
     */
    public final void onSelectionChanged(ImmutableList selectedMedias, ImmutableList preSelectedMedias, int currentMediaIndex, int picturePreviewSize) {
        ComposerService service = (ComposerService) ServiceLocator.getService(0, 17712, this.injector);
        BizComposerModel model = service.model;
        BizComposerModelBuilder bizComposerModelBuilder = new BizComposerModelBuilder(model);
        bizComposerModelBuilder.selectedMedias = selectedMedias;
        FieldChecks.checkFieldNotNull(selectedMedias, "selectedMedias");
        bizComposerModelBuilder.preSelectedMedias = preSelectedMedias;
        FieldChecks.checkFieldNotNull(preSelectedMedias, "preSelectedMedias");
        bizComposerModelBuilder.focusedIndex = currentMediaIndex;
        bizComposerModelBuilder.maxCount = picturePreviewSize;
        service.model = new BizComposerModel(bizComposerModelBuilder);
    }

    /**
     * Marks the loading controller as resumed before refreshing it, so the refresh runs with the
     * resumed state set.
     */
    @Override
    public final void onResume() {
        super.onResume();
        LoadingController galleryController = this.pickerView.mLoadingController;
        galleryController.resumed = true;
        LoadingController.refresh(galleryController);
    }
}
