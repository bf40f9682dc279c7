/*
 * Connects a loaded media cursor to the picker grid and manages the empty-state view. Each load
 * builds a fresh SimplePickerRecyclerAdapter from the cursor plus settings held in PickerState2,
 * stores it there, installs a span lookup on the grid's layout manager, and sets it on the
 * RecyclerView with the saved initial position pending. It then passes on the live camera handle,
 * applies the current media query type, and shows or hides the empty view from the adapter's item
 * count. PickerState2 is shared with other picker code, which reads its RecyclerView.
 */
package app.livingroom;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewStub;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Optional;

public final class MediaCursorBinder implements MediaCursorListener {
    /**
     * Filter handed to the adapter after each load and used to pick the empty message; when it is
     * null, the general message is shown.
     */
    public MediaQueryType queryType;
    public final PickerState2 pickerState;
    public final MediaSelection selectionModel;
    public final boolean transitionsEnabled;
    private final Optional adapterExtras;
    private boolean showEmptyText;
    private FbTextView emptyText;
    private ViewStubHolder emptyViewStub;

    @Override
    public final void onCursorReset() {
    }

    @Override
    public final void onCursorLoaded(Cursor cursor, Uri uri) {
        PickerState2 pickerState2 = this.pickerState;
        MediaSelection mediaSelectionModel = this.selectionModel;
        Optional optional = this.adapterExtras;
        boolean z = this.transitionsEnabled;
        APAProviderShape0S0000000 provider = pickerState2.adapterProvider;
        MediaGridController mediaGridController = pickerState2.gridController;
        PermissionChecker permissionChecker = pickerState2.permissionChecker;
        boolean z2 = pickerState2.multiSelectEnabled;
        boolean z3 = pickerState2.videoEnabled;
        boolean z4 = pickerState2.openInspirationCamera;
        Integer num = pickerState2.gridMode;
        APAProviderShape0S0000000 itemProvider = new APAProviderShape0S0000000(provider, 1930);
        new APAProviderShape0S0000000(provider, 1931);
        RealtimeSinceBootClock clock = RealtimeSinceBootClock.INSTANCE;
        SimplePickerRecyclerAdapter simplePickerRecyclerAdapter = new SimplePickerRecyclerAdapter(cursor, mediaGridController, permissionChecker, mediaSelectionModel, optional, z, z2, z3, z4, num, itemProvider, clock);
        pickerState2.adapter = simplePickerRecyclerAdapter;
        // The RecyclerView's layout manager must be a PickerGridLayoutManager or this cast throws
        // ClassCastException; the span lookup is replaced on every load so it refers to the
        // current state.
        PickerGridLayoutManager layoutManager = (PickerGridLayoutManager) pickerState2.recyclerView.mLayout;
        layoutManager.spanSizeLookup = new PickerSpanSizeLookup(pickerState2, layoutManager);
        SimplePickerRecyclerAdapter simplePickerRecyclerAdapter2 = pickerState2.adapter;
        // The position is set before setAdapter, so it is already in place when the RecyclerView
        // receives the adapter.
        simplePickerRecyclerAdapter2.pendingPosition = pickerState2.initialPosition;
        pickerState2.recyclerView.setAdapter(simplePickerRecyclerAdapter2);
        FragmentRef fragmentRef = pickerState2.fragmentRef;
        // Each load creates a new adapter, so a handle stored in the state is copied onto its
        // inner cursor adapter again here.
        if (fragmentRef != null) {
            pickerState2.fragmentRef = fragmentRef;
            SimplePickerRecyclerAdapter simplePickerRecyclerAdapter3 = pickerState2.adapter;
            if (simplePickerRecyclerAdapter3 != null) {
                simplePickerRecyclerAdapter3.adapter.liveCamClickListener = fragmentRef;
            }
        }
        // Runs after setAdapter, so the query type lands on the new adapter and triggers a data
        // refresh.
        this.pickerState.setMediaQueryType(this.queryType);
        BaseRecyclerAdapter baseRecyclerAdapter = this.pickerState.adapter;
        // A missing adapter counts as zero items, which shows the empty view.
        int count = baseRecyclerAdapter != null ? baseRecyclerAdapter.getItemCount() : 0;
        ViewStubHolder viewStubHolder = this.emptyViewStub;
        // Show the empty state, with a message matching the media filter.
        if (count == 0) {
            viewStubHolder.getView().setVisibility(View.VISIBLE);
            // With showEmptyText false the view is shown but its text is left as it was.
            if (this.showEmptyText) {
                MediaQueryType mediaQueryType = this.queryType;
                if (mediaQueryType == MediaQueryType.VIDEO_ONLY) {
                    this.emptyText.setText(2131831067);
                    return;
                } else if (mediaQueryType != MediaQueryType.PHOTO_ONLY && mediaQueryType != MediaQueryType.PHOTO_ONLY_EXCLUDING_GIFS) {
                    this.emptyText.setText(2131831065);
                    return;
                } else {
                    this.emptyText.setText(2131831066);
                    return;
                }
            }
            return;
        }
        // With items present there is nothing to hide unless the stub has been inflated.
        if (!viewStubHolder.isInflated()) {
            return;
        }
        this.emptyViewStub.getView().setVisibility(View.GONE);
    }

    public final boolean areTransitionsEnabled() {
        // True only when transitions were requested at construction and the device runs API 16 or
        // later; either condition alone returns false.
        if (!this.transitionsEnabled || Build.VERSION.SDK_INT < 16) {
            return false;
        }
        return true;
    }

    /**
     * z sets transitionsEnabled and z2 sets showEmptyText; the empty text view is looked up inside
     * the stub's view right away.
     */
    public MediaCursorBinder(View view, MediaSelection mediaSelectionModel, Optional optional, PickerState2 pickerState2, boolean z, boolean z2) {
        this.selectionModel = mediaSelectionModel;
        this.adapterExtras = optional;
        this.pickerState = pickerState2;
        // Assigning the listener field replaces any listener the selection model held before.
        mediaSelectionModel.selectionListener = new BinderSelectionListener(this);
        this.emptyViewStub = new ViewStubHolder((ViewStub) view.findViewById(2131301301));
        this.emptyText = (FbTextView) this.emptyViewStub.getView().findViewById(2131301300);
        this.showEmptyText = z2;
        this.transitionsEnabled = z;
    }
}
