/*
 * Implements the CREATING_LIST step of SaveActionCoordinator's state machine. Entering the state
 * runs onHide, which opens an alert dialog with a name field backed by a
 * CreateListDialogController. onListCreated records the new collection on the coordinator, reports
 * success to the caller's save callback and advances the machine to the snackbar state. onShow
 * does nothing.
 */
package app.livingroom;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.FrameLayout;

import com.facebook.inject.APAProviderImpl;

public final class CreateListState implements VisibilityListener7
{
    public final SaveActionCoordinator coordinator;
    
    public CreateListState(final SaveActionCoordinator coordinator) {
        this.coordinator = coordinator;
    }
    
    /**
     * ShowPostSaveSnackbar leads to SAVED_SNACKBAR from this state; from a state with no such
     * transition, fireEvent falls back to its reset path.
     */
    public final void onListCreated(final String collectionId, final String collectionUrl) {
        this.coordinator.collectionId = collectionId;
        this.coordinator.collectionUrl = collectionUrl;
        ((FunnelLogger)ServiceLocator.get(7, 49375, this.coordinator.serviceLocator)).logStep(AnalyticsEvent5.SAVE_FLOW, "create_list");
        // notifyCallback clears the stored callback, so success is reported at most once for the
        // flow.
        SaveActionCoordinator.notifyCallback(this.coordinator, true);
        SaveActionCoordinator.fireEvent(this.coordinator, SaveActionEvent.ShowPostSaveSnackbar);
    }
    
    @Override
    public final void onHide() {
        final Activity activity = ((ActivityProvider)ServiceLocator.get(13, 33287, this.coordinator.serviceLocator)).getActivity();
        // Without an activity no dialog can be built. Complete has no transition out of
        // CREATING_LIST, so fireEvent takes its catch path: it runs runPostSaveFlow and rebuilds
        // the machine at IDLE.
        if (activity == null) {
            SaveActionCoordinator.fireEvent(this.coordinator, SaveActionEvent.Complete);
            return;
        }
        ((FunnelLogger)ServiceLocator.get(7, 49375, this.coordinator.serviceLocator)).logStep(AnalyticsEvent5.SAVE_FLOW, "create_list_dialog");
        this.coordinator.saveParams.getTitle();
        final CreateListDialogController createListDialogController = new CreateListDialogController((APAProviderImpl)ServiceLocator.get(10, 26936, this.coordinator.serviceLocator), this.coordinator.saveParams);
        // The state and the name field are both set before the dialog is shown, because submitting
        // needs them.
        createListDialogController.listState = this;
        createListDialogController.nameEditText = new CollectionNameEditText(activity);
        // Caps the list name at 40 characters.
        createListDialogController.nameEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(40) });
        createListDialogController.nameEditText.setImeOptions(6);
        createListDialogController.nameEditText.setOnEditorActionListener(new SubmitOnEditorActionListener(createListDialogController));
        createListDialogController.nameEditText.setInputType(49153);
        final FrameLayout frameLayout = new FrameLayout(activity);
        // Ten dp of padding on the left and right, converted to pixels for the current screen
        // density.
        final int dpToPx = DensityUtil2.dpToPx(10.0f);
        frameLayout.setPadding(dpToPx, 0, dpToPx, 0);
        frameLayout.addView(createListDialogController.nameEditText);
        final AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(activity);
        alertDialogBuilder2.setView(frameLayout);
        alertDialogBuilder2.setTitle(2131830518);
        alertDialogBuilder2.setMessage(2131830519);
        alertDialogBuilder2.setPositiveButton(2131830520, new HideKeyboardAndClearFocusListener(createListDialogController));
        alertDialogBuilder2.setNegativeButton(2131823564, new HideKeyboardListener(createListDialogController));
        final BaseDialog create = alertDialogBuilder2.create();
        // A touch outside the dialog does not cancel it.
        create.setCanceledOnTouchOutside(false);
        create.setOnShowListener(new ShowKeyboardOnShowListener(createListDialogController));
        create.setOnDismissListener(new SaveDialogDismissListener(createListDialogController));
        create.show();
    }
    
    @Override
    public final void onShow() {
    }
}
