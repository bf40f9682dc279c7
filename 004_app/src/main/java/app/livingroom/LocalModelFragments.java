/*
 * Packs the model, page id and scheduler flag under the argument keys that
 * LocalModelEditorFragment reads in onFragmentCreate, so the keys must match on both sides.
 */
package app.livingroom;

import android.os.Bundle;

/** Makes the editor for a page's availability. */
public final class LocalModelFragments {
    /**
     * Holds only a static factory and is never instantiated.
     */
    private LocalModelFragments() {
    }

    public static LocalModelEditorFragment create(LocalModel localModel, String pageId, boolean showScheduler) {
        LocalModelEditorFragment fragment = new LocalModelEditorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("arg_local_model", localModel);
        bundle.putString("arg_page_id", pageId);
        bundle.putBoolean("arg_show_scheduler", showScheduler);
        fragment.setArguments(bundle);
        return fragment;
    }
}
