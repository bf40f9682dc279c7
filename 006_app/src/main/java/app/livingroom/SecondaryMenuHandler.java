package app.livingroom;

import android.content.Context;
import android.view.Menu;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The extra items a surface may add to its story menus in two places (binding 17103): the first
 * ones after the feedback items, the second ones after those. The menus of the base surface have
 * none; a surface that has some extends this.
 */
public class SecondaryMenuHandler {
    public SecondaryMenuHandler(InjectorLike injector) {
    }

    public boolean isEligibleA(GraphQLStory story) {
        return false;
    }

    public boolean isEligibleB(GraphQLStory story) {
        return false;
    }

    public void addFirstItems(Menu menu, GraphQLStory story, Context context) {
    }

    public void addSecondItems(Menu menu, GraphQLStory story, Context context) {
    }
}
