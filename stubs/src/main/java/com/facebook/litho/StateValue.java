// Stand-in for Litho's StateValue: a holder through which a state update hands back the new value.
package com.facebook.litho;

public class StateValue<T> {
    public T value;
    // The shortened name some callers read the value under; A00(value) sets both.
    public T A00;

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
        this.A00 = value;
    }

    public void A00(T value) {
        set(value);
    }

    public void setValue(T value) {
        set(value);
    }
}
