package app.livingroom;

/** What a movie's showtimes call-to-action opens its link through. */
public final class ShowtimesHelper {
    public final CtaClickLogger ctaClickLogger = new CtaClickLogger();

    /**
     * Opens the movie's permalink on its showtimes tab, in the context the footer's colours come
     * from; the permalink reads the movie from the attachment's node.
     */
    public final void openShowtimes(FeedProps movieProps, FeedProps2 feedbackProps, ColorResolver2 style, Object surface, Object mechanism,
            Object sessionId, Object marketplace, Object extras, boolean isPromoted, String showtimesText, String buttonLabel) {
        android.content.Context context = style == null ? null : style.getContext();
        Object attachment = movieProps == null ? null : movieProps.model;
        com.facebook.graphql.model.GraphQLNode node = attachment instanceof com.facebook.graphql.model.GraphQLStoryAttachment
                ? ((com.facebook.graphql.model.GraphQLStoryAttachment) attachment).getNode() : null;
        if (context == null || node == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent().setComponent(ActivityResolver.resolve(ServiceLocator.get(context)));
        intent.putExtra("target_fragment", 512);
        intent.putExtra("movie_id", node.getString2(3355, 0));
        intent.putExtra("tab_current_index", SHOWTIMES_TAB);
        intent.putExtra("ref_surface", "movie_attachment");
        IntentLauncher.launch(intent, context);
    }

    // The permalink's showtimes tab, after its details tab.
    private static final int SHOWTIMES_TAB = 1;
}
