package app.livingroom;

/** A tap on the Recommendation sprout: opens the sprout's page. */
public final class RecommendationClickListener implements ClickAction {
    public final RecommendationItem item;

    public RecommendationClickListener(RecommendationItem item) {
        this.item = item;
    }

    @Override
    public final void onClick() {
        this.item.pageLauncher.openSproutPage();
    }
}
