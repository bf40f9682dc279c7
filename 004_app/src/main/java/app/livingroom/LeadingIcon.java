package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Shows the component it wraps, with the story's accessory props and render context beside it. */
public class LeadingIcon extends Component {
    public Component wrappedComponent;
    public FeedProps accessory;
    public String renderContext;
    public InvocationKey clickEvent;

    public LeadingIcon() {
        super("LeadingIcon");
    }

    /** For a component that builds on these props under a name of its own. */
    protected LeadingIcon(String name) {
        super(name);
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return wrappedComponent;
    }
}
