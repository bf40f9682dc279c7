/*
 * Wraps a PickerFragmentFactory so other objects can hold a handle to the picker.
 */
package app.livingroom;

public final class FragmentRef {
    public final PickerFragmentFactory fragment;

    public FragmentRef(PickerFragmentFactory pickerFragmentFactory) {
        this.fragment = pickerFragmentFactory;
    }
}
