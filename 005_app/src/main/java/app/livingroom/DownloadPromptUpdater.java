package app.livingroom;

import android.view.View;

/**
 * Posted to the fragment's root view, so the views change on the UI thread.
 */
public final class DownloadPromptUpdater implements Runnable {
    public final OptInStateCallback owner;
    public final boolean optedIn;

    public DownloadPromptUpdater(OptInStateCallback owner, boolean optedIn) {
        this.owner = owner;
        this.optedIn = optedIn;
    }

    @Override
    public void run() {
        DownloadPromptFragment fragment = this.owner.fragment;
        boolean optedIn = this.optedIn;
        // When this flag is off, the prompt is left unchanged whatever the opt-in state.
        if (!((ExperimentConfig3) fragment.mobileConfig).getBoolean(286238097938538L)) {
            return;
        }
        // Show the upgrade over mobile data switch only when
        // the user has not opted in.
        if (!optedIn) {
            // The switch's initial state comes from config, not from the server's opt-in status.
            fragment.mobileDataSwitch.setChecked(((ExperimentConfig3) fragment.mobileConfig).getBoolean(286238097807464L));
            fragment.titleView.setText(fragment.context.getString(2131830756));
            fragment.subtitleView.setText(fragment.context.getString(2131830757));
            fragment.mobileDataSwitchContainer.setVisibility(View.VISIBLE);
            fragment.subtitleView.setVisibility(View.VISIBLE);
        }
    }
}
