/*
 * Drives the dialog for naming a new list. CreateListState builds it and fills in nameEditText and
 * listState. The static onSubmit reads the typed name and, when it is not empty, marks the
 * controller submitted and sends one of two collection requests through CollectionSaveService. The
 * request carries the name, the pending SaveCollectionItem and a callback that keeps this
 * controller.
 */
package app.livingroom;

import android.content.Context;

public final class CreateListDialogController
{
    /**
     * Assigned by CreateListState after construction, and read by onSubmit, so it must be set
     * before any submit.
     */
    public CollectionNameEditText nameEditText;
    private SaveCollectionItem saveParams;
    private ScopeSnapshot serviceLocator;
    private final CollectionSaveService mutationRunner;
    public final Toaster toaster;
    public final Context context;
    /**
     * Stays false until onSubmit accepts a non-empty name.
     */
    public boolean submitted;
    /**
     * The state that opened the dialog; like nameEditText, it is assigned after construction.
     */
    public CreateListState listState;
    
    public CreateListDialogController(final InjectorContext injector, final SaveCollectionItem saveParams) {
        this.serviceLocator = new ScopeSnapshot(1, injector);
        this.toaster = Toaster.getInstance(injector);
        this.context = ContextProvider.getContext(injector);
        this.mutationRunner = new CollectionSaveService(injector);
        this.saveParams = saveParams;
        this.submitted = false;
        this.listState = null;
    }
    
    public static void onSubmit(final CreateListDialogController createListDialogController) {
        final String string = createListDialogController.nameEditText.getText().toString();
        // An empty name shows a toast and returns without sending anything or setting submitted.
        if (StringUtil.isEmpty(string)) {
            createListDialogController.toaster.showToast(new ToastMessage(2131830512));
            return;
        }
        createListDialogController.submitted = true;
        // Items with a subtitle, and any item while this gate is on, go to addItemsToCollection
        // with a fixed id string and the new name; all others go to saveToCollection.
        if (createListDialogController.saveParams.subtitle != null || ((SaveGates)ServiceLocator.get(0, 25385, createListDialogController.serviceLocator)).mobileConfig.getBoolean(283798554741779L)) {
            createListDialogController.mutationRunner.addItemsToCollection("2581223601936986", string, createListDialogController.saveParams, new CollectionCreateCallback(createListDialogController, string));
            return;
        }
        final CollectionSaveService mutationRunner = createListDialogController.mutationRunner;
        final SaveCollectionItem saveParams = createListDialogController.saveParams;
        mutationRunner.saveToCollection(string, saveParams.fallbackTitle, saveParams.thumbnailUrl, saveParams.collectionTitle, saveParams.getTitle(), createListDialogController.saveParams.collectionId, new SaveToCollectionCallback(createListDialogController));
    }
}
