package app.livingroom;

import android.view.View;

/**
 * Stores the website step's input (the typed URL, or the not-applicable marker) in the flow's
 * data, saves it on the page once the page id is known, and moves on to the next step.
 */
public final class NextButtonListener implements View.OnClickListener {
    public final PageCreationWebsiteFragment fragment;

    public NextButtonListener(PageCreationWebsiteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PageCreationWebsiteFragment websiteFragment = this.fragment;
        String input = PageCreationWebsiteFragment.getWebsiteInput(websiteFragment);
        PageCreationDataBuilder builder = new PageCreationDataBuilder(websiteFragment.pageData);
        builder.websiteUrl = StringUtil.isNullOrEmpty(input) ? null : input;
        websiteFragment.pageData = new PageCreationData(builder);
        websiteFragment.pageDataStore.putPageCreationData(websiteFragment.pageCreationUuid, websiteFragment.pageData);
        PageCreationWebsiteFragment.applyWebsiteUrl(websiteFragment);
        PageCreationWebsiteFragment.startFinishWebsiteStep(websiteFragment);
    }
}
