package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** A component at the root of a feed part's tree, built in the context of the component that scopes it. */
public abstract class FeedComponent extends Component {
    public ComponentContext componentContext;

    protected FeedComponent(String simpleName) {
        super(simpleName);
    }
}
