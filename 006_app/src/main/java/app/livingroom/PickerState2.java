/*
 * Holds the settings and views shared by the picker grid code: flags copied once from the launcher
 * configuration, plus an adapter, a live camera handle and an initial position that stay writable.
 * MediaCursorBinder fills in the adapter on each cursor load and reads the flags to build it.
 * setMediaQueryType forwards a filter change to that adapter.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.simplepicker.SimplePickerConfiguration;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;

public final class PickerState2 {
    /**
     * Starts at 0; MediaCursorBinder hands it to each new adapter as its pending position.
     */
    public int initialPosition;
    /**
     * Null until the first cursor load, so callers check it before use.
     */
    public SimplePickerRecyclerAdapter adapter;
    public FragmentRef fragmentRef;
    public final APAProviderShape0S0000000 adapterProvider;
    public final PermissionChecker permissionChecker;
    public final RecyclerView recyclerView;
    public final MediaGridController gridController;
    public final Integer gridMode;
    public final boolean videoEnabled;
    public final boolean multiSelectEnabled;
    public final boolean openInspirationCamera;

    public PickerState2(InjectorContext injectorContext, RecyclerView recyclerView, MediaGridController mediaGridController, PermissionChecker permissionChecker, SimplePickerLauncherConfiguration simplePickerLauncherConfiguration) {
        this.adapterProvider = new APAProviderShape0S0000000(injectorContext, 1932);
        this.initialPosition = 0;
        this.recyclerView = recyclerView;
        this.gridController = mediaGridController;
        this.permissionChecker = permissionChecker;
        SimplePickerConfiguration simplePickerConfiguration = simplePickerLauncherConfiguration.pickerConfiguration;
        this.multiSelectEnabled = simplePickerConfiguration.multiSelectEnabled;
        this.videoEnabled = simplePickerConfiguration.videoEnabled;
        this.openInspirationCamera = simplePickerLauncherConfiguration.openInspirationCamera;
        if (simplePickerConfiguration != null) {
            this.gridMode = simplePickerConfiguration.gridMode;
        } else {
            this.gridMode = VisibilityState2.DEFAULT_MODE;
        }
    }

    public final void setMediaQueryType(MediaQueryType mediaQueryType) {
        // Before any cursor has loaded this does nothing; MediaCursorBinder calls it again after
        // each load, which applies the filter then.
        SimplePickerRecyclerAdapter simplePickerRecyclerAdapter = this.adapter;
        if (simplePickerRecyclerAdapter != null) {
            SimplePickerCursorAdapter simplePickerCursorAdapter = simplePickerRecyclerAdapter.adapter;
            // The mode is written only when it differs, but the refresh below runs either way.
            if (simplePickerCursorAdapter.pickerMode != mediaQueryType) {
                simplePickerCursorAdapter.pickerMode = mediaQueryType;
            }
            ((BaseRecyclerAdapter) simplePickerRecyclerAdapter).notifyDataSetChanged();
        }
    }
}
