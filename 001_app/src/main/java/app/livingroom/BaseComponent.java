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

    /** Whether other is this component with equal props; the app's components give isEqualTo this name. */
    public boolean isEqual(BaseComponent other) {
        return super.isEqualTo(other);
    }

    @Override
    public boolean isEqualTo(Component other) {
        return other instanceof BaseComponent ? isEqual((BaseComponent) other) : super.isEqualTo(other);
    }

    /** The kind of surface the component's view draws on; null for none in particular. */
    public Integer getSurfaceType() {
        return null;
    }

    /** The kind of content the component mounts, as its spec numbers it (3 for a view); 0 for none. */
    public int getComponentType() {
        return 0;
    }

    // The mount, bind and unmount steps under the build context the app's components take them in.
    public void mount(ComponentBuildContext c, Object content) {
    }

    public void bind(ComponentBuildContext c, Object content) {
    }

    public void unbind(ComponentBuildContext c, Object content) {
    }

    public void unmount(ComponentBuildContext c, Object content) {
    }

    @Override
    public void mount(ComponentContext c, Object content) {
        mount(buildContext(c), content);
    }

    @Override
    public void onBind(ComponentContext c, Object content) {
        super.onBind(c, content);
        bind(buildContext(c), content);
    }

    @Override
    public void onUnbind(ComponentContext c, Object content) {
        unbind(buildContext(c), content);
        super.onUnbind(c, content);
    }

    @Override
    public void unmount(ComponentContext c, Object content) {
        unmount(buildContext(c), content);
    }

    private static ComponentBuildContext buildContext(ComponentContext c) {
        return c instanceof ComponentBuildContext ? (ComponentBuildContext) c : new ComponentBuildContext(c);
    }
}
