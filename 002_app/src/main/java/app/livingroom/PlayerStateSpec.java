package app.livingroom;

import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * The up-next list's head: it shows no rows, and logs how many items the viewer has seen each
 * time the visible range moves.
 */
public final class PlayerStateSpec extends Section {
    public UpNextTrayState playerState;

    public PlayerStateSpec() {
        super("PlayerStateSpec");
    }

    @Override
    public final Children createChildren(SectionContext context) {
        return Children.create().build();
    }

    @Override
    public final void onViewportChanged(SectionContext context, int firstVisible, int lastVisible, int itemCount, int firstFullyVisible, int lastFullyVisible) {
        if (this.playerState != null && lastVisible >= 0) {
            this.playerState.logItemsSeen(lastVisible + 1, false);
        }
    }
}
