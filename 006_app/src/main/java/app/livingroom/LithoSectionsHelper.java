/*
 * Renders a page tab's stories into a LithoView, one text row per story. Callers give the host and
 * props through setup, then call createView, which makes the view and draws at once. refresh can
 * be called again later to rebuild the whole column from the fragment's current story store. The
 * marker logger and logging configuration are kept in fields and are not read by the code here.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * Draws a page's timeline sections for a tab: it is set up with the tab and the timeline props,
 * makes the tab's view, and renders the sections again on refresh.
 */
public final class LithoSectionsHelper {
    public final InjectorLike injector;
    public final Activity activity;
    public Object host;
    public TimelineSectionsProps props;
    public LoggingConfiguration loggingConfiguration;
    public TabMarkerLogger markerLogger;
    public LithoView lithoView;

    public LithoSectionsHelper(InjectorLike injector, Activity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    public final void setup(Object host, TimelineSectionsProps props, LoggingConfiguration loggingConfiguration) {
        this.host = host;
        this.props = props;
        this.loggingConfiguration = loggingConfiguration;
    }

    public final void attachLogger(TabMarkerLogger markerLogger) {
        this.markerLogger = markerLogger;
    }

    /**
     * Each call replaces the stored view, so later refreshes draw only into the newest one.
     */
    public final LithoView createView(Context context) {
        this.lithoView = new LithoView(context);
        refresh();
        return this.lithoView;
    }

    /** Draws the page's stories, one row each, in the tab's view. */
    public final void refresh() {
        // Drawing is skipped before createView, before setup gives props, and when the host is not
        // a PagesTabContentFragment.
        if (this.lithoView != null && this.host instanceof PagesTabContentFragment && this.props != null) {
            PagesTabContentFragment fragment = (PagesTabContentFragment) this.host;
            ComponentContext c = new ComponentContext(this.lithoView.getContext());
            com.facebook.litho.Column.Builder column = com.facebook.litho.Column.create(c);
            // With no story store, an empty column is still set, so it replaces whatever was shown
            // before.
            if (fragment.storyStore != null) {
                for (Object item : fragment.storyStore.getPageStories(this.props.pageId, true)) {
                    com.facebook.litho.widget.Text row = new com.facebook.litho.widget.Text();
                    // Every item is cast to GraphQLStory, so an item of any other type throws
                    // ClassCastException.
                    row.text = ((com.facebook.graphql.model.GraphQLStory) item).AJ5();
                    column.child(row);
                }
            }
            this.lithoView.setComponent(column.build());
        }
    }
}
