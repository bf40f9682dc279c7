package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The linked groups title bar's listeners and button, built once and carried across updates. */
public final class TitleBarStateContainer extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BackButtonClickListener backButtonClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TitleBarButtonSpec primaryButton;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ViewReadyCallback primaryButtonClick;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
