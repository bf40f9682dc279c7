package app.livingroom;

import com.facebook.litho.Component;

/**
 * The component a template's wrapper node is laid out as: it names the component it comes from
 * (sourceKey) and the root component it hangs under (parentId).
 */
public final class ComponentLayoutInfo extends Component {
    public String sourceKey;

    public ComponentLayoutInfo() {
        super("ComponentLayoutInfo");
    }
}
