package app.livingroom;

import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;

/**
 * Tap on the composer's fundraiser card: opens the nonprofit fundraiser picker, so another
 * fundraiser can be chosen for the post.
 */
public final class FundraiserPrimaryClickListener implements View.OnClickListener {
    public final FundraiserStoryController controller;

    public FundraiserPrimaryClickListener(FundraiserStoryController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        DonationLinkHandler linkHandler = DonationLinkHandler.getInstance(ServiceLocator.get(view.getContext()));
        linkHandler.openUri(view.getContext(), StringFormatUtil.formatStrLocaleSafe(StringResources2.CATEGORY_FUNDRAISER_URI_FORMAT, "FUNDRAISER_FOR_STORY", FundraiserCategory.NONPROFIT, "fundraiser_for_story"), null, null);
    }
}
