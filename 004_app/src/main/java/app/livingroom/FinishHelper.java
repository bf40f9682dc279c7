package app.livingroom;

/** Readies a flow's last step to be left: the keyboard is put away. */
public final class FinishHelper {
    public static void prepare(BaseFragment fragment) {
        if (fragment.A0t() != null) {
            KeyboardHelper.hideKeyboard(fragment.A0t());
        }
    }
}
