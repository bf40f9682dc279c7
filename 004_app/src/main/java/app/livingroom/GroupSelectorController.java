/*
 * Opens the group selector activity from the composer and applies its result. openGroupSelector
 * logs an open event tagged with the session id and caller source, then launches the selector,
 * asking it to return the selection. onActivityResult receives that selection and updates the
 * composer's target data and destinations visibility through the model editor. It then refreshes
 * the destinations state. The host is held weakly, so both paths re-read it and null-check it.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.composer.groups.selector.GroupSelectorActivity;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ComposerDestinationsBottomSheetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class GroupSelectorController implements ActivityResultHandler, GroupSelectorNavigator {

    private static final Logger3 LOGGER = Logger3.getLogger(GroupSelectorController.class);

    private ScopeSnapshot injector;
    private final Context context;
    /**
     * Shared by both paths: its injector supplies the event factory when opening, and its logEvent
     * is called with 50 or 51 on results.
     */
    private final ComposerLogger2 groupSelectorLogger;
    private WeakReference<ControllerSupplier> hostRef;
    private final ActivityLauncher2 activityStarter;

    public GroupSelectorController(InjectorContext injector2, ControllerSupplier controllerSupplier, ActivityLauncher2 activityLauncher) {
        injector = new ScopeSnapshot(0, injector2);
        this.context = ContextProvider.getContext(injector2);
        this.groupSelectorLogger = ComposerLogger2.create(injector2);
        Preconditions.checkNotNull(controllerSupplier);
        this.hostRef = new WeakReference<>(controllerSupplier);
        this.activityStarter = activityLauncher;
    }

    @Override
    public final ActivityResult onActivityResult(int resultCode, Intent intent) {
        ControllerSupplier supplier = this.hostRef.get();
        Preconditions.checkNotNull(supplier);
        // Any other code, including cancel, only logs event 50, and the
        // result is still reported as handled.
        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK reply must carry both extras. Of the returned bottom-sheet data, only
            // its visibility is used.
            ComposerTargetData targetData = (ComposerTargetData) intent.getParcelableExtra("extra_composer_target_data");
            ComposerDestinationsBottomSheetData composerDestinationsBottomSheetData = (ComposerDestinationsBottomSheetData) intent.getParcelableExtra("extra_composer_destinations_bottom_sheet_data");
            ComposerModelHolder holder = (ComposerModelHolder) supplier;
            ComposerDestinationsBottomSheetData destinationsBottomSheetData = ((ComposerModelImpl) holder.getComposerModel()).getDestinationsBottomSheetData();

            // The current bottom-sheet data is copied into a builder, so every other field is kept
            // and only the visibility comes from the selector's reply.
            DestinationsBottomSheetDataBuilder composerDestinationsBottomSheetData2 = new DestinationsBottomSheetDataBuilder(destinationsBottomSheetData);
            composerDestinationsBottomSheetData2.visibility = composerDestinationsBottomSheetData.visibility;
            ComposerDestinationsBottomSheetData finalDestinations = new ComposerDestinationsBottomSheetData(composerDestinationsBottomSheetData2);

            // Ids are compared with != as primitives, so event 51 marks a change of target. The
            // model is updated below whether or not the ids match.
            if (((TargetDataSupplier) holder.getComposerModel()).getTargetData().getTargetId() != targetData.getTargetId()) {
                // The selected target differs from the current one
                this.groupSelectorLogger.logEvent(51, ((SessionIdProvider2) holder.getComposerModel()).getSessionId());
            }
            ComposerModelEditor editor = (ComposerModelEditor) supplier.getControllers().getController(LOGGER);
            editor.setTargetData(targetData);
            editor.setDestinationsBottomSheetData(finalDestinations);
            ((ChangeNotifier) editor).notifyDataChanged();
            // Runs after the editor has notified listeners, with the same bottom-sheet data just
            // stored.
            ComposerDestinationsHelper.updateState(this.context, holder, finalDestinations);
        } else {
            this.groupSelectorLogger.logEvent(50, ((SessionIdProvider2) ((ComposerModelHolder) supplier).getComposerModel()).getSessionId());
        }
        // Both branches end here. Unlike the booking and poll controllers, refreshRequired is left
        // unset.
        ActivityResultBuilder builder = ActivityResult.builder();
        builder.handled = true;
        return builder.build();
    }

    @Override
    public final void openGroupSelector(String source) {
        Context context = (Context) ServiceLocator.getService(41360, this.injector);
        ComposerLogger2 composerLogger = this.groupSelectorLogger;
        ControllerSupplier supplier = this.hostRef.get();
        Preconditions.checkNotNull(supplier);
        String sessionId = ((SessionIdProvider2) ((ComposerModelHolder) supplier).getComposerModel()).getSessionId();
        AnalyticsEventFactory3 analyticsEventFactory = (AnalyticsEventFactory3) ServiceLocator.getScopedService(1, 33628, composerLogger.injector);
        AnalyticsEvent analyticsEvent = analyticsEventFactory.newEvent("composer_group_selector_open");
        USLEBaseShape0S0000000 eventBuilder = new USLEBaseShape0S0000000(analyticsEvent, 147);
        // Fields are set and the event is logged only when isSampled() is true; the selector is
        // launched either way.
        if (((AnalyticsEventBuilder) eventBuilder).isSampled()) {
            eventBuilder.withString(sessionId, 279);
            eventBuilder.withString(source, 383);
            ((AnalyticsEventBuilder) eventBuilder).log();
        }
        Intent intent = new Intent(context, GroupSelectorActivity.class);
        // These extras mark the launch as coming from the composer and ask for the selection to be
        // returned, which then reaches onActivityResult.
        intent.putExtra(GroupSelectorActivity.EXTRA_LAUNCHED_FROM_COMPOSER, true);
        intent.putExtra(GroupSelectorActivity.EXTRA_RETURN_SELECTION, true);
        this.activityStarter.launch(intent);
    }
}
