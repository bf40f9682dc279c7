package app.livingroom;

import com.facebook.litho.Component;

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
}
