/*
 * On tap, reads the fundraiser data from the holder's composer model at that moment. When it has a
 * campaign id, it launches a URI formatted from that id and the source "composer".
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ComposerFundraiserForStoryData;

/** Opens the fundraiser attached to the post being composed. */
public final class FundraiserClickHandler implements View.OnClickListener {
    private static final String SOURCE = "composer";

    private final ComposerModelHolder holder;

    public FundraiserClickHandler(ComposerModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The model must be a ComposerModelImpl or the cast throws.
        ComposerFundraiserForStoryData data = ((ComposerModelImpl) this.holder.getModel()).fundraiserForStoryData;
        // With no data or no campaign id the tap does nothing.
        if (data == null || data.campaignId == null) {
            return;
        }
        // The id fills the format's first slot and the source its second.
        UriLauncher.create(ServiceLocator.get(view.getContext()))
                .launch(view.getContext(), String.format(StringResources2.BENEFICIARY_FUNDRAISER_URI_FORMAT, data.campaignId, SOURCE));
    }
}
