package app.livingroom;

import X.Gm4;
import X._0o2;

public final class FeedPromptsMenuComponent2 extends Gm4 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedPromptsMenuHelper feedPromptsMenuHelper;

    /**
     * Empty, so state updates never change this component.
     */
    @Override
    public void applyStateUpdate(_0o2 stateUpdate) {
    }
}
