package app.livingroom;

/**
 * The step where the code is typed in; the base class picks its layout, title and screen name.
 */
public final class InputCodeFragment extends DynamicDescriptorStepFragment {
}
