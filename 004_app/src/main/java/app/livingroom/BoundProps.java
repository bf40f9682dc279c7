package app.livingroom;

public final class BoundProps extends PropsBase2 {

    public final ComponentProps2 props;

    /**
     * Keeps the given props as is, with no copy or check.
     */
    public BoundProps(ComponentProps2 props) {
        this.props = props;
    }

    @Override
    public Object get(int key) {
        return this.props.getValue(key);
    }
}
