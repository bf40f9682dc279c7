package app.livingroom;

/**
 * The review composer row's prepared state: its props and the provider its actions go through. A
 * committed rating is sent as the unit's action on the reviewed object; a cleared rating (0) and
 * the previews of a drag send nothing.
 */
public final class ReactionActionRenderer implements RatingChangeListener {
    public final ReviewComposerProps props;
    public final AnalyticsProvider2 analyticsProvider;

    public ReactionActionRenderer(ReviewComposerProps props, AnalyticsProvider2 analyticsProvider) {
        this.props = props;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final void onRatingCommitted(int newRating) {
        if (newRating > 0) {
            this.analyticsProvider.dispatchAction(this.props.unitType, this.props.unitId, new ActionEventListener(this.props.composerValue1, ActionStyle.PRIMARY, null));
        }
    }

    @Override
    public final void onRatingPreview(int prevRating, int newRating) {
    }
}
