/*
 * newInstance packs the launcher configuration and session id into the arguments, and onCreate
 * reads them back under the same keys. onCreateView builds the grid, the selection and the cursor
 * binder, then starts an asynchronous media-store query. The query's result is bound only while
 * mRecyclerView is still set. onDestroyView clears that field, and both the query callback and
 * updateSelectionUi check it. The camera helpers clear pendingCameraLaunch and release the
 * orientation lock. onGalleryClosed sends the selection back to the activity as its result.
 */
package app.livingroom;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;
import com.google.common.base.Optional;

import java.util.ArrayList;

/**
 * The simple picker fragment: a grid of device media that the user selects from, with camera and
 * video capture behind the shared PERMISSIONS. Hosts embed it through newInstance.
 */
public class PickerFragmentFactory extends Fragment implements MediaGridController {
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public ScopeSnapshot injector;
    public SimplePickerLauncherConfiguration launcherConfiguration;
    public String sessionId;
    public RuntimePermissionsRequester permissionRequester;
    public FormatController formatController;
    public MediaSelection mediaSelection;
    public MediaCursorBinder cursorBinder;
    public boolean pendingCameraLaunch;
    /**
     * Starts at 0 and can only be raised by the "extra_min_column_count" argument in onCreate.
     */
    public int mColumnCount;
    public RecyclerView mRecyclerView;
    public PickerSelectionListener mPickerSelectionListener;
    public PhotoPickerListener listener;

    public static PickerFragmentFactory newInstance(Bundle arguments, SimplePickerLauncherConfiguration configuration, String sessionId) {
        // These keys must match the ones onCreate reads; passing the values as arguments lets them
        // survive the fragment being recreated.
        arguments.putParcelable("extra_simple_picker_launcher_settings", configuration);
        arguments.putString("extra_simple_picker_session_id", sessionId);
        PickerFragmentFactory fragment = new PickerFragmentFactory();
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The capture launch left the screen locked to its orientation; a failed launch frees it. */
    public static void onCameraLaunchFailed(PickerFragmentFactory fragment) {
        fragment.pendingCameraLaunch = false;
        // A detached fragment has no activity and so no lock to release; -1 is the unspecified
        // orientation, letting the screen rotate again.
        if (fragment.getActivity() != null) {
            fragment.getActivity().setRequestedOrientation(-1);
        }
    }

    public static void launchInspirationCamera(PickerFragmentFactory fragment, ComposerConfiguration configuration) {
        // The flag is cleared before the launch; the capture's result comes back to this
        // fragment's onActivityResult.
        fragment.pendingCameraLaunch = false;
        ((InspirationCameraLauncher) InjectorLookup.get(1, 18127, fragment.injector)).launchFromFragment(configuration, fragment.sessionId, 1245, fragment);
    }

    /** Redraws the grid cells so their selection marks follow the current selection. */
    public static void updateSelectionUi(PickerFragmentFactory fragment, int position) {
        RecyclerView recyclerView = fragment.mRecyclerView;
        // Before onCreateView or after onDestroyView there is no grid, and nothing is redrawn.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            // Every cell is redrawn, not just the one at position, so the marks on all cells are
            // refreshed.
            recyclerView.getAdapter().notifyDataSetChanged();
            // Position 0 or below causes no scroll; for example, 5 scrolls the grid to item 5.
            if (position > 0) {
                recyclerView.scrollToPosition(position);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(24, locator);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.launcherConfiguration = arguments.getParcelable("extra_simple_picker_launcher_settings");
            this.sessionId = arguments.getString("extra_simple_picker_session_id");
            // Taking the maximum means the argument can only raise the count; with the key
            // missing, getInt yields 0 and the count stays as it was.
            this.mColumnCount = Math.max(this.mColumnCount, arguments.getInt("extra_min_column_count", 0));
        }
        this.permissionRequester = new RuntimePermissionsRequester(locator, getActivity());
    }

    /**
     * The grid of the device's media of the configured type, read from the media store; while the
     * store has none, the binder shows its empty text.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.simple_picker_fragment, container, false);
        this.mRecyclerView = view.findViewById(R.id.simple_picker_recycler);
        // GridLayoutManager needs at least one span, so a column count still at 0 becomes 1.
        this.mRecyclerView.setLayoutManager(new PickerGridLayoutManager(inflater.getContext(), Math.max(this.mColumnCount, 1)));
        this.mediaSelection = new MediaSelection();
        PickerState2 pickerState = new PickerState2(ServiceLocator.get(getContext()), this.mRecyclerView, this, this.permissionRequester, this.launcherConfiguration);
        this.cursorBinder = new MediaCursorBinder(view, this.mediaSelection, Optional.absent(), pickerState, false, true);
        // The query type comes from the launcher configuration and is shared by the binder and the
        // media-store query started next.
        this.cursorBinder.queryType = SimplePickerModes.resolveLayoutMode(this.launcherConfiguration);
        new MediaStoreQueryTask(inflater.getContext(), this.cursorBinder.queryType).registerCallback(new FetchCallback4() {
            @Override
            public void onResult(Object response) {
                // The query can finish after onDestroyView has cleared the grid; its cursor is
                // then ignored.
                if (PickerFragmentFactory.this.mRecyclerView != null) {
                    // The cursor's rows are paired with the external files content URI of the
                    // media store.
                    PickerFragmentFactory.this.cursorBinder.onCursorLoaded(((MediaPickerSurfaceResult) response).cursor, MediaStore.Files.getContentUri("external"));
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field tells the pending query callback and updateSelectionUi that the view
        // is gone.
        this.mRecyclerView = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished capture frees the orientation that the launch locked.
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(-1);
        }
    }

    /** The gallery closed on a selection: the selection goes back to the hosting activity. */
    public final void onGalleryClosed() {
        FragmentActivity activity = getActivity();
        // Without an activity, or before onCreateView has created the selection, there is nothing
        // to return.
        if (activity == null || this.mediaSelection == null) {
            return;
        }
        ArrayList<MediaItem> items = new ArrayList<>();
        for (Object item : this.mediaSelection.getSelectedItems()) {
            // Each selected item is cast, so the selection must hold only MediaItem objects.
            items.add((MediaItem) item);
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra("extra_media_items", items);
        activity.setResult(Activity.RESULT_OK, result);
        // The result is set before finish so the caller receives it.
        activity.finish();
    }
}
