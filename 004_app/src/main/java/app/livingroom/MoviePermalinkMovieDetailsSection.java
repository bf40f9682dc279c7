/*
 * Litho section listing a movie's details followed by a footer. With a model, it emits a
 * MovieDetailsSectionSpec given the expanded flag, model, tracking params and name, then a
 * MovieFooterSection given the name and tracking params. With no model, it yields an empty tree.
 * isSameContent compares the three props, and isEquivalentTo delegates to it.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;

public final class MoviePermalinkMovieDetailsSection extends BaseSection {
    @Comparable(type = 3)
    public boolean isExpanded;
    @Comparable(type = 13)
    public MoviePermalinkMovieDetailsModel model;
    @Comparable(type = 13)
    public MovieLoggingParams trackingInfo;

    public final SectionTree onCreateChildren(SectionContext c) {
        MovieLoggingParams loggingParams = this.trackingInfo;
        MoviePermalinkMovieDetailsModel model = this.model;
        boolean isExpanded = this.isExpanded;
        SectionTreeBuilder layoutBuilder = SectionTree.newBuilder();
        // A null model, which the factory builds for a missing movie, produces no children at all.
        if (model == null) {
            return layoutBuilder.result;
        }
        SectionBuilder createWithTemporaryContext = SectionBuilderFactory2.create(c);
        MovieDetailsSectionSpec movieDetailsSectionSpec = new MovieDetailsSectionSpec(c.androidContext);
        Component component = c.componentScope;
        if (component != null) {
            ((Component) movieDetailsSectionSpec).ownerGlobalKey = component.globalKey;
        }
        movieDetailsSectionSpec.isExpanded = isExpanded;
        movieDetailsSectionSpec.model = model;
        movieDetailsSectionSpec.trackingInfo = loggingParams;
        movieDetailsSectionSpec.name = model.name;
        createWithTemporaryContext.setComponent(movieDetailsSectionSpec);
        // The order is fixed: details first, footer second.
        layoutBuilder.addSection(createWithTemporaryContext);
        MovieFooterSection movieFooterSection = new MovieFooterSection(c.androidContext);
        movieFooterSection.name = model.name;
        movieFooterSection.trackingInfo = loggingParams;
        layoutBuilder.addComponent(movieFooterSection);
        return layoutBuilder.result;
    }

    public final boolean isEquivalentTo(Object other) {
        // Casts without a check: a non-BaseSection argument throws ClassCastException, while null
        // gives false.
        return isSameContent((BaseSection) other);
    }

    @Override
    public final boolean isSameContent(BaseSection other) {
        boolean z = true;
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                z = false;
            } else {
                MoviePermalinkMovieDetailsSection moviePermalinkMovieDetailsSection = (MoviePermalinkMovieDetailsSection) other;
                // MoviePermalinkMovieDetailsModel keeps Object's equals, so model matches only on
                // the same instance or two nulls. The factory makes a new model on each build
                // whenever a movie is set.
                if (!(this.isExpanded == moviePermalinkMovieDetailsSection.isExpanded && (this.trackingInfo == null ? moviePermalinkMovieDetailsSection.trackingInfo == null : this.trackingInfo.equals(moviePermalinkMovieDetailsSection.trackingInfo)) && (this.model == null ? moviePermalinkMovieDetailsSection.model == null : this.model.equals(moviePermalinkMovieDetailsSection.model)))) {
                    z = false;
                }
            }
        }
        return z;
    }

    public MoviePermalinkMovieDetailsSection() {
        super("MoviePermalinkMovieDetailsSection");
    }
}
