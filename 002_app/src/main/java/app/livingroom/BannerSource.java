package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLPageActionType;

/**
 * Gives the banner of a page action on an admin surface, for the view that shows the action's
 * rows. The banner holds the action, its type and the surface it is shown on.
 */
public class BannerSource {
    public final InjectorLike injector;
    public final View view;

    public BannerSource(InjectorLike injector, View view) {
        this.injector = injector;
        this.view = view;
    }

    public TemplateBanner getBanner(PageDataSource action, String surface) {
        if (action == null) {
            return null;
        }
        return new Banner(action, surface);
    }

    public static final class Banner implements TemplateBanner {
        public final PageDataSource action;
        public final GraphQLPageActionType actionType;
        public final String surface;

        public Banner(PageDataSource action, String surface) {
            this.action = action;
            this.actionType = action.getActionType();
            this.surface = surface;
        }
    }
}
