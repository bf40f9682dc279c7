/*
 * Builds the ordered list of feed units for the creative lab screen and hands it to a weakly held
 * listener. The constructor wires up the collaborators and gives the feed store a back-reference
 * to this controller. refreshUnits picks the header states, resolves the unit order once from
 * params and experiment config, takes the matching states from unitMap in that order, and stores
 * the result in currentUnits. If no listener is reachable at that moment, the result is marked
 * pending and setListener delivers it when a listener is next attached. State changes happen while
 * holding the controller's monitor, and refreshUnits calls its listener only after releasing it.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeBase;
import com.facebook.photos.creativelab.phototools.ui.params.PhotoToolsParams;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class CreativeLabFeedController {
    public final CreativeLabStateHolder stateHolder;
    public final BaseMap unitMap;
    public final APAProviderShapeBase injector;
    public final CreativeLabRegistry logger;
    public final PhotoLoader gatekeepers;
    public final ExperimentConfigReader sessionStore;
    public final CreativeLabUnitRegistry unitRegistry;
    public final StoragePermissionChecker storagePermissionChecker;
    public final CreativeLabFeedStore feedStore;
    public final PhotoToolsParams params;

    /**
     * Supplies the permission checker, photo loader, prefs, clock, experiment config and the
     * cached unit order that refreshUnits reads.
     */
    private final CreativeLabFeedDependencies dependencies;
    /**
     * Held weakly, so the controller does not keep the listener alive; once it is collected,
     * getListener returns null and new results become pending.
     */
    private WeakReference listenerRef;
    /**
     * True when refreshUnits produced units while no listener was reachable; setListener clears it
     * when it delivers them.
     */
    private volatile boolean hasPendingUpdate;

    public CreativeLabFeedHelper helper;
    private ImmutableList currentUnits;

    public CreativeLabFeedController(InjectorContext injector,
            APAProviderShapeBase feedStoreInjector,
            APAProviderShapeBase dependenciesInjector,
            String unitOrder, PhotoToolsParams params) {
        this.currentUnits = EmptyImmutableList.EMPTY;
        this.stateHolder = new CreativeLabStateHolder(this);
        this.unitMap = new BaseMap();
        this.unitRegistry = new CreativeLabUnitRegistry(new ListenerSetFactory(injector, IdTables.idTable123));
        this.injector = RuntimePermissionsRequester.createProvider(injector);
        this.storagePermissionChecker = new StoragePermissionChecker(injector);
        this.logger = CreativeLabRegistry.getInstance(injector);
        this.gatekeepers = PhotoLoader.get(injector);
        this.sessionStore = ExperimentConfigReader.get(injector);
        this.dependencies = new CreativeLabFeedDependencies(dependenciesInjector, params);
        this.feedStore = new CreativeLabFeedStore(feedStoreInjector, new ListenerSetFactory(feedStoreInjector, IdTables.idTable122), params);
        // The back-reference is assigned while holding the store's own lock.
        synchronized (this.feedStore) {
            this.feedStore.controller = this;
        }
        this.params = params;
        // Created last, after every other field is assigned, because it receives this controller.
        this.helper = new CreativeLabFeedHelper(this, unitOrder);
    }

    /**
     * Attaching a listener while an update is pending delivers currentUnits at once, inside the
     * lock, and clears the flag so the same list is not delivered twice; passing null only
     * detaches the current listener.
     */
    public final synchronized void setListener(CreativeLabFeedListener listener) {
        if (listener == null) {
            this.listenerRef = null;
        } else {
            this.listenerRef = new WeakReference<CreativeLabFeedListener>(listener);
            if (this.hasPendingUpdate) {
                this.hasPendingUpdate = false;
                listener.onUnitsUpdated(this.currentUnits);
            }
        }
    }

    /**
     * The whole computation runs under the controller's lock, so unitOrder, currentUnits and the
     * pending flag change together.
     */
    public static void refreshUnits(CreativeLabFeedController controller) {
        ImmutableList units;
        CreativeLabFeedListener listener;
        synchronized (controller) {
            CreativeLabFeedDependencies dependencies = controller.dependencies;
            BaseMap unitMap = controller.unitMap;
            ArrayList headers = new ArrayList<>();
            ArrayList baseUnits = new ArrayList<>();
            // The two headers exclude each other: permission granted with zero recent photos gives
            // NoPhotosState, and missing permission gives PermissionsNeededState.
            if (dependencies.stateHolder.hasStoragePermission() && dependencies.gatekeepers.getPhotos(TimeWindow.RECENT).size() == 0) {
                headers.add(new NoPhotosState());
            }
            if (!dependencies.stateHolder.hasStoragePermission()) {
                headers.add(new PermissionsNeededState());
            }
            // unitOrder is computed only while it is null and is then cached on dependencies for
            // later refreshes. Active units from params come first in their given order, followed
            // by each configured name that maps to a known type and is neither active nor
            // disabled. Example: config "camera_roll,bogus,filter" with active [FILTER] gives
            // [FILTER, CAMERA_ROLL], because bogus maps to INVALID_UNIT and filter is already
            // active. A name repeated in the config is appended each time it appears.
            if (dependencies.unitOrder == null) {
                // Unit order from the experiment config: comma-separated unit names
                ExperimentConfigReader sessionStore = dependencies.featureConfig;
                if (sessionStore.cachedUnitOrder == null) {
                    sessionStore.cachedUnitOrder = ((ExperimentConfig3) sessionStore.experimentConfig).getString(845322579148900L);
                }
                // A null config value is split as an empty string instead of throwing.
                String[] defaultUnitNames = Strings.nullToEmpty(sessionStore.cachedUnitOrder).split(",");
                ImmutableList.Builder unitTypesBuilder = ImmutableList.builder();
                ImmutableList activeUnitTypes = dependencies.params.getActiveUnits();
                unitTypesBuilder.addAll(activeUnitTypes);
                ImmutableList disabledUnitTypes = dependencies.params.getDisabledUnits();
                for (String unitTypeName : defaultUnitNames) {
                    // Searches the enum linearly by mName; a name with no match ends as
                    // INVALID_UNIT.
                    CreativeLabUnitType[] unitTypes = CreativeLabUnitType.values();
                    int count = unitTypes.length;
                    int index = 0;
                    CreativeLabUnitType defaultType;
                    while (true) {
                        if (index >= count) {
                            defaultType = CreativeLabUnitType.INVALID_UNIT;
                            break;
                        }
                        defaultType = unitTypes[index];
                        if (defaultType.mName.equals(unitTypeName)) {
                            break;
                        }
                        index++;
                    }
                    if (!defaultType.equals(CreativeLabUnitType.INVALID_UNIT) && !activeUnitTypes.contains(defaultType) && !disabledUnitTypes.contains(defaultType)) {
                        unitTypesBuilder.add(defaultType);
                    }
                }
                ImmutableList list = unitTypesBuilder.build();
                // An empty result falls back to the fixed defaultUnitOrder.
                dependencies.unitOrder = ListUtils.isEmpty(list) ? CreativeLabFeedDependencies.defaultUnitOrder : list;
            }
            ImmutableList unitsList = dependencies.unitOrder;
            boolean showPrivacyState = false;
            // Only types that have a state in unitMap appear, and they keep unitOrder's order.
            // Once any added state is blocking, showPrivacyState stays true for the rest of the
            // loop.
            Iterator it = unitsList.iterator();
            while (it.hasNext()) {
                PhotoAccessState unitState = (PhotoAccessState) unitMap.get((CreativeLabUnitType) it.next());
                if (unitState != null) {
                    baseUnits.add(unitState);
                    if (showPrivacyState || unitState.isBlocking()) {
                        showPrivacyState = true;
                    }
                }
            }
            // The privacy header needs a blocking unit plus either the params flag with the last
            // dismissal at least 30 days old, or the experiment boolean. Example: now
            // 3,000,000,000 with a dismissal at 300,000,000 gives 300,000,000 <= 408,000,000, so
            // it shows. It is inserted at index 0, ahead of the other headers.
            if (showPrivacyState) {
                // 2592000000 ms is 30 days
                if ((dependencies.params.showPrivacyNux
                        && dependencies.prefs.getLong(CreativeLabPrefKeys.lastPrivacyDismissalKey, 0L) <= dependencies.clock.now() - 2592000000L)
                        || ((ExperimentConfig3) dependencies.featureConfig.experimentConfig).getBoolean(290528767780917L)) {
                    headers.add(0, new PrivacyState2());
                }
            }
            // Headers always come before units in the published list.
            ImmutableList.Builder unitListBuilder = ImmutableList.builder();
            unitListBuilder.addAll(headers);
            unitListBuilder.addAll(baseUnits);
            units = controller.currentUnits = unitListBuilder.build();
            listener = getListener(controller);
            // Recorded inside the lock so that setListener sees the flag and currentUnits
            // together.
            controller.hasPendingUpdate = listener == null;
        }
        // The callback runs after the lock is released, so the listener does not hold the
        // controller's monitor while it runs.
        if (listener != null) {
            listener.onUnitsUpdated(units);
        }
    }

    /**
     * The weak reference may already be cleared, so callers must handle a null result.
     */
    public static CreativeLabFeedListener getListener(CreativeLabFeedController controller) {
        CreativeLabFeedListener listener;
        synchronized (controller) {
            listener = controller.listenerRef == null ? null : (CreativeLabFeedListener) controller.listenerRef.get();
        }
        return listener;
    }
}
