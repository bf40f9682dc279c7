package app.livingroom;

/**
 * Reads a control's value and its label out of a template component's props. Subclasses read
 * them through either pair of methods: getValue and getLabel, or getDefaultValue and
 * getStringValue; a binding that reads neither has no value and no label.
 */
public abstract class PropsBinding {
    public Object getValue(ComponentProps2 props) {
        return getDefaultValue(props);
    }

    public String getLabel(ComponentProps2 props) {
        return getStringValue(props);
    }

    public Object getDefaultValue(ComponentProps2 props) {
        return null;
    }

    public String getStringValue(ComponentProps2 props) {
        return null;
    }

    public Object getShadowValue(ComponentProps2 props) {
        return null;
    }
}
