/*
 * Bundles the services that refreshUnits needs to build the feed, plus a cached unitOrder that
 * refreshUnits fills on first use and reuses afterwards.
 */
package app.livingroom;

import com.facebook.photos.creativelab.phototools.ui.params.PhotoToolsParams;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

public final class CreativeLabFeedDependencies {

    /**
     * Fixed fallback order, used when params and experiment config together yield no unit types.
     */
    public static final ImmutableList defaultUnitOrder;
    public final PhotoLoader gatekeepers;
    public final FbSharedPreferences prefs;
    public final Clock3 clock;
    public final ExperimentConfigReader featureConfig;
    /**
     * The StoragePermissionChecker whose hasStoragePermission result decides which header
     * refreshUnits adds.
     */
    public final StoragePermissionChecker stateHolder;
    public final PhotoToolsParams params;
    /**
     * Null until the first refreshUnits call, which computes and stores it under the controller's
     * lock.
     */
    public ImmutableList unitOrder;

    static
    {
        ImmutableList.Builder onImmutableList = ImmutableList.builder();
        onImmutableList.add(CreativeLabUnitType.CAMERA_ROLL);
        onImmutableList.add(CreativeLabUnitType.DAILY_PHOTO);
        onImmutableList.add(CreativeLabUnitType.PROFILE_PHOTO_SUGGESTIONS);
        onImmutableList.add(CreativeLabUnitType.PROFILE_FRAMES);
        onImmutableList.add(CreativeLabUnitType.INSPIRATION_FRAMES);
        onImmutableList.add(CreativeLabUnitType.FILTER);
        onImmutableList.add(CreativeLabUnitType.SLIDESHOW);
        onImmutableList.add(CreativeLabUnitType.LOOK_BACK);
        defaultUnitOrder = onImmutableList.build();
    }

    public CreativeLabFeedDependencies(InjectorContext injector, PhotoToolsParams params) {
        this.gatekeepers = PhotoLoader.get(injector);
        this.prefs = PrefsProvider.get(injector);
        this.clock = ClockFactory.create();
        this.featureConfig = ExperimentConfigReader.get(injector);
        this.stateHolder = new StoragePermissionChecker(injector);
        this.params = params;
    }
}
