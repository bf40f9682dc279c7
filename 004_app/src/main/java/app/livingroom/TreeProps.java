package app.livingroom;

/** The container of values handed down the component tree, under the name some components use. */
public class TreeProps extends StateContainer2 {
    public static TreeProps copyOf(TreeProps source) {
        TreeProps copy = new TreeProps();
        if (source != null) {
            copy.values.putAll(source.values);
        }
        return copy;
    }

    public static TreeProps copy(TreeProps source) {
        return copyOf(source);
    }
}
