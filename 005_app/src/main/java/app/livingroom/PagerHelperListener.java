package app.livingroom;

/** Brings the form's footer and checkout up to date for the page the viewer moved to. */
public final class PagerHelperListener {
    public final LeadGenUserInputFormFragment fragment;

    public PagerHelperListener(LeadGenUserInputFormFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPageSelected(int page) {
        LeadGenUserInputFormFragment.updateFooterVisibility(this.fragment);
        LeadGenUserInputFormFragment.updateCheckoutVisibility(this.fragment);
    }
}
