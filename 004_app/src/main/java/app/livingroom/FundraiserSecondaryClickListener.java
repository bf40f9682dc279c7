/*
 * Clears the fundraiser through the controller's composer host. It opens a plugin transaction
 * logged under the controller's LOG, sets the fundraiser data to null and commits.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

/**
 * Remove button of the composer's fundraiser card: takes the fundraiser off the post.
 */
public final class FundraiserSecondaryClickListener implements View.OnClickListener {
    public final FundraiserStoryController controller;

    public FundraiserSecondaryClickListener(FundraiserStoryController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        ComposerStateHolder composerHost = this.controller.hostRef.get();
        // Throws NullPointerException when the host reference yields null, before any transaction
        // opens.
        Preconditions.checkNotNull(composerHost);
        ComposerModelEditor editor = (ComposerModelEditor) composerHost.getPlugins().beginTransaction(FundraiserStoryController.LOG);
        editor.setFundraiserForStoryData(null);
        // Nothing changes in the composer until this commit.
        editor.commit();
    }
}
