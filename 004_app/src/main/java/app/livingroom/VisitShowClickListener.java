/*
 * On each click, asks the builder's link helper for a listener for the stored action link and
 * passes the click on to it.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.litho.ComponentContext;

/**
 * Opens the show a visit-show link names.
 */
public final class VisitShowClickListener implements View.OnClickListener {
    public final VisitShowActionBuilder builder;
    public final ComponentContext componentContext;
    public final GraphQLStoryActionLink link;

    public VisitShowClickListener(VisitShowActionBuilder builder, ComponentContext componentContext, GraphQLStoryActionLink link) {
        this.builder = builder;
        this.componentContext = componentContext;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        // A new listener is built on every click instead of being cached.
        View.OnClickListener open = builder.linkHelper.createClickListener(null, link);
        open.onClick(view);
    }
}
