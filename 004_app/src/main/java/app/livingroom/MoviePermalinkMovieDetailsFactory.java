/*
 * Builds the details section from the fragment's current state each time it is asked. A non-null
 * movie becomes a MoviePermalinkMovieDetailsModel whose surface is the subtitle that
 * MovieHeaderModel derives using the current date. A null movie leaves the model null, which the
 * section renders as an empty tree.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

import java.util.Date;

public final class MoviePermalinkMovieDetailsFactory implements ComponentProvider3 {
    public final MoviePermalinkMovieDetailsFragment fragment;

    public MoviePermalinkMovieDetailsFactory(MoviePermalinkMovieDetailsFragment moviePermalinkMovieDetailsFragment) {
        this.fragment = moviePermalinkMovieDetailsFragment;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        MoviePermalinkMovieDetailsSection section = new MoviePermalinkMovieDetailsSection();
        MoviePermalinkMovieDetailsFragment owner = this.fragment;
        section.trackingInfo = owner.loggingParams;
        Object movie = owner.movie;
        MoviePermalinkMovieDetailsModel model = null;
        if (movie != null) {
            MovieHeaderModel headerModel = new MovieHeaderModel(movie, owner.resources, owner.dateFormatProvider, new Date());
            model = new MoviePermalinkMovieDetailsModel(movie, headerModel.subtitle);
        }
        section.model = model;
        // expanded is read at build time, so each rebuild picks up the fragment's latest value.
        section.isExpanded = this.fragment.expanded;
        return section;
    }
}
