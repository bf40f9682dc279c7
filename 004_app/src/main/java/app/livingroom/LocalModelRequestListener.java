/*
 * Opens the local model editor when the availability setup step or its controller raises a
 * request, passing along the model this listener was built with.
 */
package app.livingroom;

import android.os.Bundle;

public final class LocalModelRequestListener implements OnRequestListener {
    public final BookNowSetupHostFragment host;
    public final LocalModel localModel;

    public LocalModelRequestListener(BookNowSetupHostFragment bookNowSetupHostFragment, LocalModel localModel) {
        this.host = bookNowSetupHostFragment;
        this.localModel = localModel;
    }

    public final void onRequested() {
        SetupHostFragment setupHostFragment = this.host;
        LocalModel localModel = this.localModel;
        LocalModelEditorFragment localModelEditorFragment = new LocalModelEditorFragment();
        Bundle bundle = new Bundle();
        // The editor receives the model captured at construction, not the host's current
        // localModel field, under arg_local_model.
        bundle.putSerializable("arg_local_model", localModel);
        localModelEditorFragment.setArguments(bundle);
        setupHostFragment.showFragment(localModelEditorFragment);
    }
}
