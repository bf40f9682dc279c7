package app.livingroom;

import com.facebook.litho.StateValue;

/**
 * Carries one state value of a component between its state methods: a method sets it, and the
 * component reads it back. Every setter keeps value, A00 and mValue, the fields callers read,
 * equal.
 */
public class StateHolder5<T> extends StateValue<T> {
    public T mValue;

    @Override
    public void set(T newValue) {
        super.set(newValue);
        this.mValue = newValue;
    }

    public void setValue(T newValue) {
        set(newValue);
    }

    public void record(T newValue) {
        set(newValue);
    }

    public void accumulate(T newValue) {
        set(newValue);
    }

    public void initialize(T newValue) {
        set(newValue);
    }

    public void update(T newValue) {
        set(newValue);
    }

    public void add(T newValue) {
        set(newValue);
    }

    /** Holds a whole list of values as the state's value. */
    public void addAll(T newValues) {
        set(newValues);
    }

    /** Holds the dialog that shows the component, for actions that dismiss it. */
    public void setDialogReference(T dialogReference) {
        set(dialogReference);
    }
}
