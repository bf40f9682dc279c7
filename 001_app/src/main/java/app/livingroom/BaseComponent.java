package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

/** The base of the app's own Litho components. */
public abstract class BaseComponent extends Component {
    protected BaseComponent() {
        super("BaseComponent");
    }

    protected BaseComponent(String simpleName) {
        super(simpleName);
    }

    @Override
    public BaseComponent makeShallowCopy() {
        return (BaseComponent) super.makeShallowCopy();
    }

    public BaseComponent makeCopy() {
        return makeShallowCopy();
    }

    @Override
    public void populateState(ComponentContext c) {
        loadUsers(c);
    }

    /** Seeds a new component's state; the app's components give their initial state method this name. */
    public void loadUsers(ComponentContext c) {
    }

    @Override
    public void copyState(StateContainer previous, StateContainer next) {
        if (previous instanceof ComponentState && next instanceof ComponentState) {
            copyStateTo((ComponentState) previous, (ComponentState) next);
        }
    }

    /** Carries the state of the component this one replaces over to it. */
    public void copyStateTo(ComponentState from, ComponentState to) {
    }
}
