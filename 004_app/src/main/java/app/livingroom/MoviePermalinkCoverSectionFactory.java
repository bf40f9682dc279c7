/*
 * Builds the permalink's cover section on each request, sizing the header first. It creates the
 * fragment's trailerPermissionGate on first use. It picks a cover height from the attachment media
 * in portrait, or from a dimension resource otherwise, and stores that height back in
 * trailerSeekTime. It then applies the height to the header view and copies eight fragment fields
 * into a new MoviePermalinkCoverSection.
 */
package app.livingroom;

import android.widget.LinearLayout;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.movies.permalink.MoviesPermalinkFragment;

public final class MoviePermalinkCoverSectionFactory implements ComponentProvider3 {
    public final MoviesPermalinkFragment fragment;

    public MoviePermalinkCoverSectionFactory(MoviesPermalinkFragment moviesPermalinkFragment) {
        this.fragment = moviesPermalinkFragment;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        int i;
        // The gate is created only once and seeded with trailerSeekTime. Later builds reuse it,
        // so its state survives rebuilds.
        if (this.fragment.trailerPermissionGate == null) {
            this.fragment.trailerPermissionGate = new InitialState();
            this.fragment.trailerPermissionGate.seekPosition = this.fragment.trailerSeekTime;
        }
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Media-based sizing needs portrait
        // plus a non-null holder, story attachment and media; anything else uses the resource
        // height.
        if (this.fragment.attachmentHolder == null || this.fragment.attachmentHolder.storyAttachment == null || ((GraphQLStoryAttachment) this.fragment.attachmentHolder.storyAttachment).getMedia() == null || this.fragment.A0n().getConfiguration().orientation != 1) {
            i = 0;
        } else {
            i = 1;
        }
        if (i != 0) {
            i = this.fragment.storyPrefetcher.getCoverHeight(((GraphQLStoryAttachment) this.fragment.attachmentHolder.storyAttachment).getMedia());
        } else {
            i = (int) this.fragment.A0n().getDimension(2132082888);
        }
        // The gate was seeded before this line, so on the first build it holds trailerSeekTime's
        // earlier value, not this height. Example: in portrait getCoverHeight returns 600, so the
        // header becomes match-parent by 600 pixels and the section gets coverHeight 600.
        this.fragment.trailerSeekTime = i;
        this.fragment.headerView.setLayoutParams(new LinearLayout.LayoutParams(-1, this.fragment.trailerSeekTime));
        MoviePermalinkCoverSection section = new MoviePermalinkCoverSection();
        section.attachmentWrapper = this.fragment.movieState;
        section.title = this.fragment.movieId;
        section.coverState = this.fragment;
        section.coverHeight = this.fragment.trailerSeekTime;
        section.trackingInfo = this.fragment.loggingParams;
        section.eventHandler = this.fragment.trailerOrigin;
        section.viewState = this.fragment.trailerPermissionGate;
        section.attachment = this.fragment.attachmentHolder;
        return section;
    }
}
