package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/**
 * The click listeners of the avatar editor's finish screen, built once from its holder and kept
 * across renders; no update changes them.
 */
public final class ClickListenerState extends StateContainer {
    @Comparable(type = 13)
    public BackButtonClickListener3 backButtonClickListener;
    @Comparable(type = 13)
    public AvatarClickListener stickerProgressNextButtonClickListener;
    @Comparable(type = 13)
    public AvatarClickListener stickerNuxFinishButtonClickListener;
    @Comparable(type = 13)
    public AvatarClickListener stickerNuxNextButtonClickListener;
    @Comparable(type = 13)
    public AvatarClickListener profileUpsellSetButtonClickListener;
    @Comparable(type = 13)
    public AvatarClickListener profileUpsellFinishButtonClickListener;
    @Comparable(type = 13)
    public AvatarClickListener profileEndingFinishButtonClickListener;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
