/*
 * Runs the save and unsave flow for one item at a time as an app-wide singleton.
 * startSaveActionWithSource stores the item, the caller's callback and the view. It then either
 * sends the request at once through performSave or, for a save, drives a StateMachine whose states
 * are the listener objects built in the constructor. Each state reaches back into this
 * coordinator's public fields to read the item and to record the chosen collection. fireEvent
 * moves the machine and rebuilds it at IDLE when an event has no transition, while pendingPostSave
 * and runPostSaveFlow make sure an interrupted save is still sent.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.calls.GQLCallInputData;
import com.facebook.graphql.enums.GraphQLSaveCollectionUpsellBottomSheetType;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

@Singleton
public final class SaveActionCoordinator {
    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully built instance
     * published by another thread.
     */
    private static volatile SaveActionCoordinator INSTANCE;
    /**
     * The action of the current flow. performSave branches on its ordinal, and runPostSaveFlow
     * takes the metadata path only for ShareTarget2.SAVE.
     */
    private ShareTarget2 saveAction;
    /**
     * Source value passed in with the action; VisibilityState2.NONE makes
     * startSaveActionWithSource skip the state machine.
     */
    public Integer mediaItemType;
    public SaveCollectionItem saveParams;
    /**
     * The caller's callback for the current flow; notifyCallback invokes it once and then clears
     * it.
     */
    private ResultCallback9 saveCallback;
    /**
     * Collection chosen during the flow, cleared at each start. A non-null collectionUrl tells
     * runPostSaveFlow that the item was already placed, so it sends nothing.
     */
    public String collectionId;
    public String collectionUrl;
    /**
     * Held weakly so the app-wide singleton does not keep the caller's view alive.
     */
    public WeakReference viewRef = new WeakReference(null);
    /**
     * Set at the start of a save flow and cleared once a step sends the save itself or
     * runPostSaveFlow runs. While it is true, a save for saveParams is still owed.
     */
    public boolean pendingPostSave = false;
    public ScopeSnapshot serviceLocator;
    public boolean fallbackFlag;
    /**
     * Metadata for the current item, cleared at each start; runPostSaveFlow and
     * FallbackCollectionState take the collection id, url and fallbackFlag from it.
     */
    public SaverMetadata saverMetadata;
    public GSTModelShape1S0000000 savedModel;
    public StateMachine stateMachine;
    public GraphQLSaveCollectionUpsellBottomSheetType upsellBottomSheetType;
    /**
     * Maps each SaveFlowState to its listener, and is kept so setupStateMachine can rebuild the
     * machine from the same state objects after an error.
     */
    public Map stateMap;

    private SaveActionCoordinator(InjectorContext injector) {
        this.serviceLocator = new ScopeSnapshot(15, injector);

        // Each state gets its own listener object holding this coordinator. StateMachine looks
        // states up by these objects, so every rebuild reuses the same instances.
        final HashMap map = new HashMap();
        map.put(SaveFlowState.IDLE, new NamedVisibilityListener(SaveFlowState.IDLE.toString()));
        map.put(SaveFlowState.FETCHING_SAVER_METADATA, new UpsellFetchTrigger(this));
        map.put(SaveFlowState.BOTTOM_SHEET, new PostSaveDialogListener(this));
        map.put(SaveFlowState.SAVED_SNACKBAR, new SavedSnackbarState(this));
        map.put(SaveFlowState.CREATING_LIST, new CreateListState(this));
        map.put(SaveFlowState.ADDING_TO_EXISTING_COLLECTION, new SaveFlowStepListener(this));
        map.put(SaveFlowState.ADDING_TO_FALLBACK_COLLECTION, new FallbackCollectionState(this));
        map.put(SaveFlowState.CREATING_SUGGESTED_COLLECTION, new SuggestedCollectionState(this));
        this.stateMap = map;
        setupStateMachine(map);
    }

    public static final SaveActionCoordinator getInstance(InjectorContext injector) {
        // Double-checked locking: the lock is taken only while INSTANCE is null, and the scope
        // check inside decides whether this thread builds the instance.
        if (INSTANCE == null) {
            synchronized (SaveActionCoordinator.class) {
                final SingletonScope scope = SingletonScope.enter(INSTANCE, injector);
                // If enter returns null, nothing is built and the current INSTANCE, possibly still
                // null, is returned.
                if (scope != null) {
                    try {
                        // Built from the application injector rather than the caller's, since the
                        // one instance is shared across the app.
                        final InjectorContext applicationInjector = injector.getApplicationInjector();
                        INSTANCE = new SaveActionCoordinator(applicationInjector);
                    } finally {
                        // exit runs even if the constructor throws, so the scope entered above is
                        // always left.
                        scope.exit();
                    }
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Reports b to the stored callback as success or failure, then drops the callback. A second
     * call in the same flow therefore does nothing, and with no callback stored the call is a
     * no-op.
     */
    public static void notifyCallback(final SaveActionCoordinator saveActionCoordinator, final boolean b) {
        final ResultCallback9 saveCallback = saveActionCoordinator.saveCallback;
        if (saveCallback != null) {
            if (b) {
                saveCallback.onSuccess();
            } else {
                saveCallback.onFailure();
            }
            saveActionCoordinator.saveCallback = null;
        }
    }

    /**
     * Settles a save that the flow still owes, acting only while pendingPostSave is set and no
     * collectionUrl has been recorded. For a SAVE with saver metadata and the gate passing, it
     * adds the item to the metadata's collection and records the url and fallbackFlag. Otherwise
     * it falls back to performSave. The flag is cleared in every case, so a second call does
     * nothing.
     */
    public static void runPostSaveFlow(final SaveActionCoordinator saveActionCoordinator) {
        if (saveActionCoordinator.pendingPostSave) {
            if (saveActionCoordinator.collectionUrl == null) {
                if (saveActionCoordinator.saveAction == ShareTarget2.SAVE && saveActionCoordinator.saverMetadata != null && ((SaveGates) ServiceLocator.get(6, 25385, saveActionCoordinator.serviceLocator)).isEnabled(false)) {
                    final SaverMetadata saverMetadata = saveActionCoordinator.saverMetadata;
                    if (saverMetadata != null) {
                        final SaveStateCallback saveStateCallback = new SaveStateCallback(saveActionCoordinator);
                        saveActionCoordinator.collectionUrl = saverMetadata.collectionUrl;
                        saveActionCoordinator.fallbackFlag = saverMetadata.fallbackFlag;
                        ((CollectionSaveService) ServiceLocator.get(9, 25389, saveActionCoordinator.serviceLocator)).addItemsToCollection(saverMetadata.collectionId, null, saveActionCoordinator.saveParams, saveStateCallback);
                    }
                } else {
                    performSave(saveActionCoordinator);
                }
            }
            saveActionCoordinator.pendingPostSave = false;
        }
    }

    /**
     * Sends the save or unsave for saveParams, using the first target present in this order:
     * collectionId, collectionTitle, getTitle(), storyHolder, subtitle. If none is set, nothing is
     * sent and the caller's callback is never invoked. A null saveParams likewise sends nothing.
     */
    public static void performSave(final SaveActionCoordinator saveActionCoordinator) {
        final SaveCollectionItem saveParams = saveActionCoordinator.saveParams;
        if (saveParams == null) {
            return;
        }
        final String collectionId = saveParams.collectionId;
        if (collectionId != null) {
            final ShareTarget2 saveAction = saveActionCoordinator.saveAction;
            if (collectionId != null) {
                final SavedItemsClient savedItemsClient = (SavedItemsClient)ServiceLocator.get(0, 17581, saveActionCoordinator.serviceLocator);
                final FinishSaveRetryCallback finishSaveRetryCallback = new FinishSaveRetryCallback(saveActionCoordinator);
                final String fallbackTitle = saveParams.fallbackTitle;
                final String thumbnailUrl = saveParams.thumbnailUrl;
                // Builds the mutation input directly: the collection id, plus fallbackTitle and
                // thumbnailUrl after SaveSurfaceNames and SaveSurfaceConverter convert them.
                final GQLCallInputData saveInput = new GQLCallInputData(358);
                saveInput.setStringField(collectionId, 140);
                saveInput.setStringField(SaveSurfaceNames.toSurfaceEnumName(fallbackTitle), 216);
                saveInput.setStringField(SaveSurfaceConverter.normalizeSaveSurface(thumbnailUrl), 215);
                GSTModel buildSavedModel = null;
                // Ordinal 0 sends "SAVE" with a result model built with true, and ordinal 1 sends
                // "UNSAVE" with one built with false; any other ordinal sets neither.
                switch (saveAction.ordinal()) {
                    case 0: {
                        saveInput.setStringField("SAVE", 214);
                        buildSavedModel = SavedItemsClient.buildSavedModel(collectionId, true);
                        break;
                    }
                    case 1: {
                        saveInput.setStringField("UNSAVE", 214);
                        buildSavedModel = SavedItemsClient.buildSavedModel(collectionId, false);
                        break;
                    }
                    default:
                        break;
                }
                final StorySaveMutation input = new StorySaveMutation();
                ((GraphQLQuery2)input).putInput("input", saveInput);
                final GraphQLRequest fromQuery = GraphQLRequest.fromQuery(input);
                fromQuery.setResultModel(buildSavedModel);
                // The request runs on the graph client, and its outcome reaches
                // FinishSaveRetryCallback through DoneFutureCallback on the executor taken from
                // the client's service locator.
                FutureCallbacks.addCallback(savedItemsClient.graphQLClient.execute(fromQuery), new DoneFutureCallback(finishSaveRetryCallback), (ExecutorService)ServiceLocator.get(0, 33958, savedItemsClient.serviceLocator));
            }
        } else {
            final String collectionTitle = saveParams.collectionTitle;
            if (collectionTitle != null) {
                final ShareTarget2 saveAction2 = saveActionCoordinator.saveAction;
                if (collectionTitle != null) {
                    final SavedItemsClient savedItemsClient = (SavedItemsClient)ServiceLocator.get(0, 17581, saveActionCoordinator.serviceLocator);
                    final String fallbackTitle2 = saveParams.fallbackTitle;
                    final String thumbnailUrl2 = saveParams.thumbnailUrl;
                    final FinishSaveCallback finishSaveCallback = new FinishSaveCallback(saveActionCoordinator);
                    // Ordinal 0 calls saveToCollection and ordinal 1 calls removeFromCollection,
                    // both reporting to FinishSaveCallback; any other ordinal sends nothing.
                    switch (saveAction2.ordinal()) {
                        case 0: {
                            savedItemsClient.saveToCollection(collectionTitle, fallbackTitle2, thumbnailUrl2, finishSaveCallback);
                            break;
                        }
                        case 1: {
                            savedItemsClient.removeFromCollection(collectionTitle, fallbackTitle2, thumbnailUrl2, finishSaveCallback);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
            else if (saveParams.getTitle() != null) {
                final ShareTarget2 saveAction3 = saveActionCoordinator.saveAction;
                final SaveCollectionItem saveParams2 = saveActionCoordinator.saveParams;
                if (saveParams2.getTitle() != null) {
                    // Both cases call saveStory with the same arguments except the boolean, which
                    // is true for ordinal 0 and false for ordinal 1.
                    switch (saveAction3.ordinal()) {
                        case 0: {
                            StorySaver.saveStory((StorySaver)ServiceLocator.get(1, 17580, saveActionCoordinator.serviceLocator), saveParams2.getTitle(), saveParams2.getStoryTitle(), true, saveParams2.thumbnailUrl, saveParams2.fallbackTitle, saveParams2.collectionIds, new FinishSaveCallback(saveActionCoordinator), null);
                            break;
                        }
                        case 1: {
                            StorySaver.saveStory((StorySaver)ServiceLocator.get(1, 17580, saveActionCoordinator.serviceLocator), saveParams2.getTitle(), saveParams2.getStoryTitle(), false, saveParams2.thumbnailUrl, saveParams2.fallbackTitle, saveParams2.collectionIds, new FinishSaveCallback(saveActionCoordinator), null);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
            else {
                final SaveCollectionItem saveParams3 = saveActionCoordinator.saveParams;
                final FeedProps storyHolder = saveParams3.storyHolder;
                if (storyHolder != null) {
                    final ShareTarget2 saveAction4 = saveActionCoordinator.saveAction;
                    if (storyHolder != null) {
                        // As above, the two saveFeedProps calls differ only in the boolean flag.
                        switch (saveAction4.ordinal()) {
                            case 0: {
                                StorySaver.saveFeedProps((StorySaver)ServiceLocator.get(1, 17580, saveActionCoordinator.serviceLocator), storyHolder, true, saveParams3.thumbnailUrl, saveParams3.fallbackTitle, new FinishSaveCallback(saveActionCoordinator));
                                break;
                            }
                            case 1: {
                                StorySaver.saveFeedProps((StorySaver)ServiceLocator.get(1, 17580, saveActionCoordinator.serviceLocator), storyHolder, false, saveParams3.thumbnailUrl, saveParams3.fallbackTitle, new FinishSaveCallback(saveActionCoordinator));
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                else {
                    final String subtitle = saveParams3.subtitle;
                    if (subtitle != null) {
                        final ShareTarget2 saveAction5 = saveActionCoordinator.saveAction;
                        if (subtitle != null) {
                            switch (saveAction5.ordinal()) {
                                case 0: {
                                    // While this gate is on, a save adds the item through
                                    // CollectionSaveService under a fixed id string, and the
                                    // mutation below is not sent.
                                    if (((SaveGates)ServiceLocator.get(6, 25385, saveActionCoordinator.serviceLocator)).mobileConfig.getBoolean(283798554807316L)) {
                                        ((CollectionSaveService)ServiceLocator.get(9, 25389, saveActionCoordinator.serviceLocator)).addItemsToCollection("2493576604040418", null, saveActionCoordinator.saveParams, new SaveCompleteCallback(saveActionCoordinator));
                                        break;
                                    }
                                    final SavedItemsClient savedItemsClient = (SavedItemsClient)ServiceLocator.get(0, 17581, saveActionCoordinator.serviceLocator);
                                    final String fallbackTitle3 = saveParams3.fallbackTitle;
                                    final String thumbnailUrl3 = saveParams3.thumbnailUrl;
                                    final FinishSaveDoneCallback finishSaveDoneCallback = new FinishSaveDoneCallback(saveActionCoordinator);
                                    // The save and unsave mutations set the same three fields, the
                                    // subtitle plus the converted fallbackTitle and thumbnailUrl,
                                    // but use different input types and different completion
                                    // callbacks.
                                    final GQLCallInputData saveCollectionInput = new GQLCallInputData(549);
                                    saveCollectionInput.setStringField(subtitle, 145);
                                    saveCollectionInput.setStringField(SaveSurfaceNames.toSurfaceEnumName(fallbackTitle3), 242);
                                    saveCollectionInput.setStringField(SaveSurfaceConverter.normalizeSaveSurface(thumbnailUrl3), 127);
                                    final SaveCollectionMutation input2 = new SaveCollectionMutation();
                                    ((GraphQLQuery2)input2).putInput("input", saveCollectionInput);
                                    final GraphQLRequest fromQuery2 = GraphQLRequest.fromQuery(input2);
                                    FutureCallbacks.addCallback(savedItemsClient.graphQLClient.execute(fromQuery2), new DoneFutureCallback(finishSaveDoneCallback), (ExecutorService)ServiceLocator.get(0, 33958, savedItemsClient.serviceLocator));
                                    break;
                                }
                                case 1: {
                                    final SavedItemsClient savedItemsClient = (SavedItemsClient)ServiceLocator.get(0, 17581, saveActionCoordinator.serviceLocator);
                                    final String fallbackTitle4 = saveParams3.fallbackTitle;
                                    final String thumbnailUrl4 = saveParams3.thumbnailUrl;
                                    final FinishSaveAckCallback finishSaveAckCallback = new FinishSaveAckCallback(saveActionCoordinator);
                                    final GQLCallInputData unsaveCollectionInput = new GQLCallInputData(551);
                                    unsaveCollectionInput.setStringField(subtitle, 145);
                                    unsaveCollectionInput.setStringField(SaveSurfaceNames.toSurfaceEnumName(fallbackTitle4), 242);
                                    unsaveCollectionInput.setStringField(SaveSurfaceConverter.normalizeSaveSurface(thumbnailUrl4), 127);
                                    final UnsaveCollectionMutation input3 = new UnsaveCollectionMutation();
                                    ((GraphQLQuery2)input3).putInput("input", unsaveCollectionInput);
                                    final GraphQLRequest fromQuery3 = GraphQLRequest.fromQuery(input3);
                                    FutureCallbacks.addCallback(savedItemsClient.graphQLClient.execute(fromQuery3), new DoneFutureCallback(finishSaveAckCallback), (ExecutorService)ServiceLocator.get(0, 33958, savedItemsClient.serviceLocator));
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Delivers an event to the current machine. An event with no transition from the current state
     * throws ConfigurationException. The catch then settles any owed save through runPostSaveFlow,
     * logs the error and replaces the machine with a new one at IDLE. Example: Complete in
     * CREATING_LIST has no transition, so the machine ends up rebuilt at IDLE.
     */
    public static void fireEvent(final SaveActionCoordinator saveActionCoordinator, final SaveActionEvent saveActionEvent) {
        try {
            saveActionCoordinator.stateMachine.processEvent(saveActionEvent);
        }
        catch (ConfigurationException ex) {
            runPostSaveFlow(saveActionCoordinator);
            Logger2.error("SaveActionCoordinator", ex.getMessage(), (Throwable)ex);
            // The rebuild reuses stateMap, so the state objects keep their coordinator reference,
            // and the per-flow fields are left as they are.
            saveActionCoordinator.setupStateMachine(saveActionCoordinator.stateMap);
        }
    }

    /**
     * Creates a new machine at IDLE and registers the flow. IDLE goes to FETCHING_SAVER_METADATA,
     * which goes to BOTTOM_SHEET or ADDING_TO_FALLBACK_COLLECTION. BOTTOM_SHEET goes to any of the
     * four adding or creating states, and each of those goes to SAVED_SNACKBAR on
     * ShowPostSaveSnackbar. The only transition back to IDLE is Complete from SAVED_SNACKBAR.
     */
    private void setupStateMachine(final Map map) {
        this.stateMachine = new StateMachine((VisibilityListener7) map.get(SaveFlowState.IDLE));
        try {
            this.stateMachine.addTransition((VisibilityListener7) map.get(SaveFlowState.IDLE), SaveActionEvent.FetchSaverMetadata, (VisibilityListener7) map.get(SaveFlowState.FETCHING_SAVER_METADATA));
            this.stateMachine.addTransition((VisibilityListener7) map.get(SaveFlowState.FETCHING_SAVER_METADATA), SaveActionEvent.ShowBottomSheet, (VisibilityListener7) map.get(SaveFlowState.BOTTOM_SHEET));
            this.stateMachine.addTransition((VisibilityListener7) map.get(SaveFlowState.FETCHING_SAVER_METADATA), SaveActionEvent.AddToFallbackCollection, (VisibilityListener7) map.get(SaveFlowState.ADDING_TO_FALLBACK_COLLECTION));
            this.stateMachine.addTransition((VisibilityListener7) map.get(SaveFlowState.BOTTOM_SHEET), SaveActionEvent.CreateList, (VisibilityListener7) map.get(SaveFlowState.CREATING_LIST));
            this.stateMachine.addTransition((VisibilityListener7) map.get(SaveFlowState.BOTTOM_SHEET), SaveActionEvent.AddToExistingCollection, (VisibilityListener7) map.get(SaveFlowState.ADDING_TO_EXISTING_COLLECTION));
            this.stateMachine.addTransition((VisibilityListener7) map.get(SaveFlowState.BOTTOM_SHEET), SaveActionEvent.AddToFallbackCollection, (VisibilityListener7) map.get(SaveFlowState.ADDING_TO_FALLBACK_COLLECTION));
            this.stateMachine.addTransition((VisibilityListener7) map.get(SaveFlowState.ADDING_TO_FALLBACK_COLLECTION), SaveActionEvent.ShowPostSaveSnackbar, (VisibilityListener7) map.get(SaveFlowState.SAVED_SNACKBAR));
            this.stateMachine.addTransition((VisibilityListener7) map.get(SaveFlowState.ADDING_TO_EXISTING_COLLECTION), SaveActionEvent.ShowPostSaveSnackbar, (VisibilityListener7) map.get(SaveFlowState.SAVED_SNACKBAR));
            this.stateMachine.addTransition((VisibilityListener7) map.get(SaveFlowState.CREATING_LIST), SaveActionEvent.ShowPostSaveSnackbar, (VisibilityListener7) map.get(SaveFlowState.SAVED_SNACKBAR));
            this.stateMachine.addTransition((VisibilityListener7) map.get(SaveFlowState.SAVED_SNACKBAR), SaveActionEvent.Complete, (VisibilityListener7) map.get(SaveFlowState.IDLE));
            this.stateMachine.addTransition((VisibilityListener7) map.get(SaveFlowState.BOTTOM_SHEET), SaveActionEvent.CreateSuggestedCollection, (VisibilityListener7) map.get(SaveFlowState.CREATING_SUGGESTED_COLLECTION));
            this.stateMachine.addTransition((VisibilityListener7) map.get(SaveFlowState.CREATING_SUGGESTED_COLLECTION), SaveActionEvent.ShowPostSaveSnackbar, (VisibilityListener7) map.get(SaveFlowState.SAVED_SNACKBAR));
        }
        catch (ConfigurationException ex) {
            Logger2.error("SaveActionCoordinator", ex.getMessage(), (Throwable)ex);
        }
    }

    /**
     * Passes VisibilityState2.DEFAULT as the source value.
     */
    public final void startSaveAction(final ShareTarget2 shareTarget2, final SaveCollectionItem saveCollectionItem, final ResultCallback9 resultCallback9, final View view) {
        this.startSaveActionWithSource(shareTarget2, saveCollectionItem, resultCallback9, VisibilityState2.DEFAULT, view);
    }

    /** Starts a save or an unsave of the item as startSaveAction does. */
    public final void execute(SaveAction action, SaveCollectionItem item, ResultCallback9 callback, View view) {
        // Any action other than SaveAction.SAVE becomes an unsave.
        startSaveAction(action == SaveAction.SAVE ? ShareTarget2.SAVE : ShareTarget2.UNSAVE, item, callback, view);
    }

    /**
     * Starts a flow for a new item. A save with a usable item goes through the state machine, and
     * an unsave sends its request at once and shows a toast. A null item or a NONE source goes
     * straight to performSave; with a null item it sends nothing, so the callback is never
     * invoked.
     */
    public final void startSaveActionWithSource(final ShareTarget2 saveAction, final SaveCollectionItem saveParams, final ResultCallback9 saveCallback, final Integer mediaItemType, final View view) {
        // Runs first, while saveAction and saveParams still describe the previous item, so a save
        // that flow still owed is sent for that item before the fields are replaced.
        runPostSaveFlow(this);
        this.saveAction = saveAction;
        this.saveParams = saveParams;
        // Any previous callback is replaced without being notified.
        this.saveCallback = saveCallback;
        this.mediaItemType = mediaItemType;
        // Every per-flow result field is reset so that values from the previous flow do not carry
        // into this one.
        this.collectionId = null;
        this.collectionUrl = null;
        this.fallbackFlag = false;
        this.upsellBottomSheetType = null;
        this.saverMetadata = null;
        this.savedModel = null;
        this.pendingPostSave = false;
        this.viewRef = new WeakReference(view);
        final boolean b = this.saveParams != null && this.mediaItemType != VisibilityState2.NONE;
        if (b) {
            // If the item is usable but the action is neither SAVE nor UNSAVE, nothing is sent.
            if (saveAction.equals(ShareTarget2.SAVE)) {
                // A previous flow is still in progress. Complete leaves SAVED_SNACKBAR normally.
                // From any other state it has no transition, so fireEvent's catch runs
                // runPostSaveFlow, which does nothing because pendingPostSave is not yet set,
                // then resets to IDLE.
                if (this.stateMachine.currentState != this.stateMap.get(SaveFlowState.IDLE)) {
                    Logger2.debug("SaveActionCoordinator", "Post save flow interrupted by another save action");
                    fireEvent(this, SaveActionEvent.Complete);
                }
                // Set after the reset and before FetchSaverMetadata, so runPostSaveFlow still
                // saves this item if the flow is abandoned.
                this.pendingPostSave = true;
                ((FunnelLogger)ServiceLocator.get(7, 49375, this.serviceLocator)).start(AnalyticsEvent5.SAVE_FLOW);
                ((FunnelLogger)ServiceLocator.get(7, 49375, this.serviceLocator)).addTag(AnalyticsEvent5.SAVE_FLOW, this.saveParams.fallbackTitle);
                // Moves IDLE to FETCHING_SAVER_METADATA, whose listener then runs.
                fireEvent(this, SaveActionEvent.FetchSaverMetadata);
            }
            else if (saveAction.equals(ShareTarget2.UNSAVE)) {
                // An unsave bypasses the state machine and pendingPostSave entirely.
                performSave(this);
                ((Toaster)ServiceLocator.get(14, 17659, this.serviceLocator)).show(new ToastMessage(((Context)ServiceLocator.get(4, 41360, this.serviceLocator)).getString(2131830543)));
            }
        }
        else {
            performSave(this);
        }
    }
}
