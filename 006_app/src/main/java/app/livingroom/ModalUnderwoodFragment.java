/*
 * Hosts the modal attachment editor. It restores or receives a ModalUnderwoodData, shows its media
 * in a ComposerTray under a title bar and caption field, and returns the accepted attachments to
 * the calling activity. The data field is never edited in place. Every change goes through
 * updateAttachments, which builds a fresh ModalUnderwoodData, and the composer model reads the
 * field on each call. The tray and the photo picker are built lazily. Results from request codes
 * 1001, 1002 and 1003 feed back through updateAttachments. finishWithResult validates the final
 * list before closing the activity.
 */
package app.livingroom;


import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.facebook.common.util.TriState;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.ui.underwood.model.ModalUnderwoodData;
import com.facebook.composer.ui.underwood.model.ModalUnderwoodResult;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.config.CropSettings;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class ModalUnderwoodFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.composer.ui.underwood.modal.ModalUnderwoodFragment";
    
    /**
     * Set in onViewCreated. The tray and hideKeyboard both use it, so neither works before the
     * view exists.
     */
    public CaptionEditText captionEditor;
    public ModalComposerModel composerModel;
    /**
     * updateAttachments replaces this as a whole. A1K saves it under the same key that
     * onFragmentCreate restores from.
     */
    public ModalUnderwoodData data;
    public ScopeSnapshot injector;
    /**
     * Built on the first getPicker call.
     */
    private PhotoPicker picker;
    
    public final ResetListener focusListener = new FocusRequestListener(this);
    
    /**
     * Built on the first getTray call and released in A15.
     */
    private ComposerTray tray;

    /**
     * Creates the picker once, through the provider, with a host that wraps this fragment.
     */
    public static PhotoPicker getPicker(ModalUnderwoodFragment modalUnderwoodFragment) {
        if (modalUnderwoodFragment.picker == null) {
            modalUnderwoodFragment.picker = ((APAProviderShape0S0000000) ServiceLocator.getInstance(26981, modalUnderwoodFragment.injector)).createPhotoPicker(new PhotoPickerHost(modalUnderwoodFragment));
        }
        return modalUnderwoodFragment.picker;
    }

    /**
     * Reads the caption editor's window token, so captionEditor must already be set. onPause calls
     * this.
     */
    public static void hideKeyboard(ModalUnderwoodFragment modalUnderwoodFragment) {
        modalUnderwoodFragment.getHostActivity().getWindow().setSoftInputMode(18);
        ((InputMethodManager) ServiceLocator.getInstanceAt(3, 25864, modalUnderwoodFragment.injector)).hideSoftInputFromWindow(modalUnderwoodFragment.captionEditor.getWindowToken(), 0);
    }

    /**
     * Copies the current data, swaps in the new attachment list and stores the rebuilt data. When
     * z or z2 is true, the tray is refreshed with no selection (-1), and z2 is passed on to
     * setAttachments. When both are false, only the data changes. Picker results pass (true,
     * false), tagging results pass (true, true), and finishWithResult passes (false, false).
     */
    public static void updateAttachments(ModalUnderwoodFragment modalUnderwoodFragment, ImmutableList immutableList, boolean z, boolean z2) {
        ModalUnderwoodData modalUnderwoodData = modalUnderwoodFragment.data;
        ModalUnderwoodDataBuilder modalUnderwoodDataBuilder = new ModalUnderwoodDataBuilder(modalUnderwoodData);
        modalUnderwoodDataBuilder.attachments = immutableList;
        // A null list throws here, before data is replaced, so the old data stays in place.
        ArgumentChecks.checkNotNull(immutableList, "attachments");
        modalUnderwoodFragment.data = new ModalUnderwoodData(modalUnderwoodDataBuilder);
        if (z || z2) {
            modalUnderwoodFragment.getTray().setAttachments(modalUnderwoodFragment.data.getAttachments(), -1, z2);
        }
    }

    /**
     * Builds the tray lazily. The tray takes captionEditor and a view looked up by id, so the
     * first call must come after onViewCreated assigns the editor. The CAPABILITY_30 flag decides
     * whether media can be added, and updateAddButton applies it.
     */
    private ComposerTray getTray() {
        if (this.tray == null) {
            APAProviderShape0S0000000 aPAProviderShape0S0000000 = (APAProviderShape0S0000000) ServiceLocator.getInstanceAt(0, 26587, this.injector);
            FragmentManager fragmentManagerBase = getHostFragmentManager();
            CaptionEditText captionEditText = this.captionEditor;
            LinearLayout linearLayout = (LinearLayout) findViewById(2131301079);
            ComposerTrayCallback composerTrayCallback = new ComposerTrayCallback(this);
            ModalComposerModel modalComposerModel = this.composerModel;
            try {
                this.tray = new ComposerTray(aPAProviderShape0S0000000, fragmentManagerBase, captionEditText, linearLayout, composerTrayCallback, false, false, modalComposerModel, true, SpringSystem.create(aPAProviderShape0S0000000));
                ComposerTray composerTray = this.tray;
                composerTray.canAddMedia = this.composerModel.getCapabilityChecker().isEnabled(MediaItemType.CAPABILITY_30);
                ComposerTray.updateAddButton(this.tray);
            } catch (Throwable th) {
                throw th;
            }
        }
        return this.tray;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2132215129, viewGroup, false);
    }

    /**
     * Releases the tray only if one was built; no tray is created just to be released.
     */
    @Override
    public final void A15() {
        super.A15();
        ComposerTray composerTray = this.tray;
        if (composerTray != null) {
            composerTray.release();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        switch (i) {
            case 1001:
                // A fresh notifier for each result, bound to the composer model for logging.
                ComposerMediaNotifier createMediaNotifier = ((APAProviderShape0S0000000) ServiceLocator.getInstanceAt(11, 27131, this.injector)).createMediaNotifier(this.composerModel);
                // Any result code other than 0, which is Activity.RESULT_CANCELED.
                if (i2 != 0) {
                    // Captured before the merge, so the flags logged later describe the
                    // attachments as they were before the new items.
                    boolean hasVideoAttachments = AttachmentUtils.hasVideoAttachments(this.composerModel.getComposerAttachments());
                    boolean hasPhotoAttachments = AttachmentUtils.hasPhotoAttachments(this.composerModel.getComposerAttachments());
                    ImmutableList extractMedia = IntentMediaExtractor.extractMedia(intent);
                    createMediaNotifier.logMediaChanges(extractMedia);
                    // Null or empty picker output becomes an empty list, which yields no valid
                    // items and leads to the early return.
                    ImmutableList validAttachments = validateAttachments(extractMedia != null && !extractMedia.isEmpty() ? ComposerMedia.fromMediaItems(extractMedia) : EmptyLists.EMPTY).validAttachments;
                    if (validAttachments.isEmpty()) {
                        // Returning here also skips autoTagFaces.
                        return;
                    } else {
                        // New valid items are merged with the current list and the tray is
                        // refreshed.
                        updateAttachments(this, AttachmentUtils.mergeAttachments(validAttachments, this.data.getAttachments()), true, false);
                        createMediaNotifier.logMediaFlags(hasVideoAttachments, hasPhotoAttachments);
                    }
                } else {
                    // A cancelled pick logs event 17 with the session id, and face tagging still
                    // runs below.
                    createMediaNotifier.logger.logEvent(17, createMediaNotifier.sessionId);
                }
                getTray().autoTagFaces();
                return;
            case 1002:
                ComposerListPair extractResult = ResultExtractor.extractResult(i2, intent, this.data.getAttachments());
                // A null pair means there is nothing to apply, and the data is left untouched.
                if (extractResult != null) {
                    updateAttachments(this, extractResult.firstList, true, true);
                    // Runs after the attachment update, applying the second list as attachment
                    // tags.
                    getTray().updateAttachmentTags(extractResult.secondList, TriState.NO);
                    return;
                }
                return;
            case 1003:
                // Only RESULT_OK with a non-null intent replaces edited media.
                if (i2 == Activity.RESULT_OK && intent != null) {
                    updateAttachments(this, getPicker(this).replaceEditedMedia(intent, this.data.getAttachments()), true, false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void A1K(Bundle bundle) {
        bundle.putParcelable("state_modal_underwood_data", this.data);
        if (((GatekeeperStore) ServiceLocator.getInstanceAt(8, 41425, this.injector)).getBoolean(283669705329575L)) {
            ((StateRestorer) ServiceLocator.getInstanceAt(7, 17897, this.injector)).saveState(getContext(), bundle, "modal_underwood_fragment");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Order matters here. captionEditor is assigned before the first getTray call because the
        // tray is constructed with it, and composerModel was already set in onFragmentCreate.
        super.onViewCreated(view, bundle);
        TitleBarView titleBarView = (TitleBarView) findViewById(2131301082);
        titleBarView.setTitle(2131822908);
        titleBarView.setBackButtonListener(new ModalBackButtonListener(this));
        TitleBarButtonSpecBuilder buttonSpecBuilder = TitleBarButtonSpec.newBuilder();
        buttonSpecBuilder.title = A0x(2131822760);
        buttonSpecBuilder.showTextOnly = true;
        titleBarView.setButtonSpecs(ImmutableList.of(buttonSpecBuilder.build()));
        titleBarView.setOnToolbarButtonListener(new ToolbarButtonHandler(this));
        this.captionEditor = (CaptionEditText) findViewById(2131301081);
        this.captionEditor.setOnTouchListener(new ResetTouchListener(this.focusListener, false, this.composerModel));
        ComposerTray composerTray = getTray();
        ModalUnderwoodData modalUnderwoodData = this.data;
        // The initial tray selection is the index carried in the data, unlike later refreshes,
        // which pass -1.
        composerTray.setAttachments(modalUnderwoodData.getAttachments(), modalUnderwoodData.getSelectedIndex(), false);
        getTray().autoTagFaces();
    }

    /**
     * Skips the file-existence checks when the configuration has crop settings with hasCrop set.
     * Reports and toasts the same two error kinds as AttachmentSubmitter. The limit is fetched
     * once and used as the first and third message arguments, with the attempted count between
     * them.
     */
    private AttachmentPartition validateAttachments(ImmutableList immutableList) {
        CropSettings cropSettings = this.data.getComposerConfiguration().cropSettings;
        AttachmentPartition partitionAttachments = ((AttachmentPartitioner) ServiceLocator.getInstanceAt(1, 17722, this.injector)).partitionAttachments(immutableList, cropSettings != null && cropSettings.hasCrop);
        if (partitionAttachments.rejectedErrors.contains(AttachmentError.NONEXISTANT_PHOTO)) {
            ((ErrorReporter) ServiceLocator.getInstanceAt(4, 16967, this.injector)).reportSoftError("composer_non_existing_attachment", "Tried to share nonexistent photo");
            Toaster toaster = (Toaster) ServiceLocator.getInstanceAt(5, 17659, this.injector);
            ToastMessage toastMessage = new ToastMessage(2131822948);
            toastMessage.gravity = 17;
            toaster.show(toastMessage);
        }
        if (partitionAttachments.rejectedErrors.contains(AttachmentError.TOO_MANY_PHOTOS)) {
            Integer num = (Integer) ServiceLocator.getInstance(9077, this.injector);
            ((ErrorReporter) ServiceLocator.getInstanceAt(4, 16967, this.injector)).reportSoftError("composer_too_many_attachments", StringUtil.concat("Tried to attach ", immutableList.size(), " attachments"));
            String message = ((Resources) ServiceLocator.getInstanceAt(6, 25855, this.injector)).getString(2131822674, num, Integer.valueOf(immutableList.size()), num);
            ((Toaster) ServiceLocator.getInstanceAt(5, 17659, this.injector)).show(new ToastMessage(message));
        }
        return partitionAttachments;
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        // The injector is set first because the state restorer is looked up through it. super then
        // receives the restored bundle rather than the raw one.
        this.injector = new ScopeSnapshot(12, serviceLocator);
        new APAProviderShape0S0000000(serviceLocator, 447);
        Bundle restoreState = ((StateRestorer) ServiceLocator.getInstanceAt(7, 17897, this.injector)).restoreState(getContext(), bundle);
        super.onFragmentCreate(restoreState);
        // Saved state wins over the launch arguments
        this.data = (ModalUnderwoodData) (restoreState != null ? restoreState.getParcelable("state_modal_underwood_data") : A0H.getParcelable("modal_underwood_data_input"));
        try {
            // Built after data is set, because the model reads data through the host on every
            // call.
            this.composerModel = new ModalComposerModel(new ModalHost(this));
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment pauses.
        hideKeyboard(this);
    }

    /**
     * If the tray has a selected item (index not -1), that item is removed first and the tray is
     * reset with no selection. Finish listeners then run if they are enabled. The remaining list
     * is validated, and only the valid items are returned with RESULT_OK before the activity
     * finishes. For example, three attachments with index 1 selected leave two, minus any that
     * validation rejects.
     */
    public final void finishWithResult() {
        int selectedIndex = getTray().selectedIndex;
        getTray();
        if (selectedIndex != -1) {
            ModalComposerModel modalComposerModel = this.composerModel;
            ImmutableList attachments = modalComposerModel.getComposerAttachments();
            ComposerMedia composerMedia = (ComposerMedia) modalComposerModel.getComposerAttachments().get(selectedIndex);
            ArrayList arrayList = new ArrayList<>(attachments);
            // Removes by locating the media with indexOfMedia, not by using selectedIndex
            // directly.
            arrayList.remove(AttachmentUtils.indexOfMedia(composerMedia, arrayList));
            updateAttachments(this, ImmutableList.copyOf(arrayList), false, false);
            getTray().setAttachments(this.data.getAttachments(), -1, false);
        }
        ComposerTray composerTray = getTray();
        if (composerTray.listenersEnabled) {
            for (FinishListener trayListener : (List<FinishListener>) composerTray.trayListeners) {
                trayListener.onFinish();
            }
        }
        // Validation sees the list as it is after the removal above.
        AttachmentPartition validateAttachments = validateAttachments(this.data.getAttachments());
        Intent intent = new Intent();
        String resultKey = StringConstants2.constString(893);
        AttachmentResultHolder attachmentResultHolder = new AttachmentResultHolder();
        ArgumentChecks.checkNotNull(attachmentResultHolder.attachments = validateAttachments.validAttachments, "attachments");
        intent.putExtra(resultKey, new ModalUnderwoodResult(attachmentResultHolder));
        getHostActivity().setResult(Activity.RESULT_OK, intent);
        getHostActivity().finish();
    }
}
