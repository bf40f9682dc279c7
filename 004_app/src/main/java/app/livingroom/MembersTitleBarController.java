package app.livingroom;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** Sets a member list's title, and its button when one is given, on its host's title bar. */
public final class MembersTitleBarController {
    public static MembersTitleBarController get(InjectorLike injector) {
        return new MembersTitleBarController();
    }

    /** A host without a title bar is left as it is. */
    public void setTitle(BaseFragment fragment, String title, TitleBarButtonSpec buttonSpec) {
        TitleBarController controller = (TitleBarController) fragment.findInterface(TitleBarController.class);
        if (controller == null) {
            return;
        }
        controller.setTitle(title);
        if (buttonSpec != null) {
            controller.setButtonSpec(buttonSpec);
        }
    }
}
