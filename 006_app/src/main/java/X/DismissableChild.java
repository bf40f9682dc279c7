package X;

/** A child screen that says whether a swipe may dismiss it now. */
public interface DismissableChild {
    boolean isChildDismissable();
}
