package app.livingroom;

/**
 * One named state of a template: its current value, replaced as state updates arrive.
 */
public class TemplateStateValue {
    private Object value;

    public TemplateStateValue(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return this.value;
    }

    public synchronized void setValue(Object value) {
        this.value = value;
    }
}
