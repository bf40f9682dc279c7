/*
 * Completes the fragment's photo menu load. A success replaces the adapter's items with the result
 * list and refreshes the list, and either outcome ends the empty view's loading state.
 */
package app.livingroom;

import com.facebook.localcontent.menus.PagePhotoMenuFragment;

import java.util.List;

/**
 * Shows the loaded photo menus in the fragment's list; with none, or when the load fails, the
 * empty view says so.
 */
public final class PhotoMenuLoadCallback extends FailureHandler {
    public final PagePhotoMenuFragment fragment;

    public PhotoMenuLoadCallback(PagePhotoMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleSuccess(Object result) {
        PagePhotoMenuFragment fragment = this.fragment;
        fragment.hasLoaded = true;
        PhotoMenuAdapter adapter = fragment.menuAdapter;
        adapter.items.clear();
        // The result must be a List, or this cast throws.
        adapter.items.addAll((List) result);
        adapter.notifyDataSetChanged();
        fragment.emptyView.setLoading(false);
        // getString needs the fragment to be attached, so the message is set only while the
        // fragment is added; a detached fragment just stops loading.
        if (fragment.isAdded()) {
            fragment.emptyView.setMessage(fragment.getString(R.string.photo_menu_empty));
        }
    }

    @Override
    public final void handleFailure(Throwable failure) {
        PagePhotoMenuFragment fragment = this.fragment;
        fragment.emptyView.setLoading(false);
        if (fragment.isAdded()) {
            fragment.emptyView.setMessage(fragment.getString(R.string.photo_menu_load_failed));
        }
    }
}
