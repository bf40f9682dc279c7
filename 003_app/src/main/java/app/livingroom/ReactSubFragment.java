package app.livingroom;

/**
 * A React screen nested in another screen: back presses stay with its parent.
 */
public class ReactSubFragment extends ReactNativeFragment {
}
