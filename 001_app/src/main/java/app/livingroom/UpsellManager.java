package app.livingroom;

import com.facebook.composer.inlinesprouts.model.InlineSproutsCurrentUpsellInfo;
import com.google.common.collect.ImmutableList;

/**
 * The application's one inline sprouts upsell: the badge that promotes one sprout, with its
 * impressions and whether it was dismissed. A composer takes the upsell only while the promoted
 * sprout is among those it offers.
 */
public final class UpsellManager {
    public static volatile UpsellManager sInstance;

    public final InjectorContext injector;
    public InlineSproutsCurrentUpsellInfo currentInfo;
    public UpsellListener upsellListener = info -> {
    };

    public UpsellManager(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * The current upsell for a composer, or null when there is none, it was dismissed, or its
     * sprout is not offered. With fromSprouts the offered sprouts are those of sprouts visible
     * under capabilities; otherwise itemTypes names them.
     */
    public static InlineSproutsCurrentUpsellInfo buildUpsellInfo(UpsellManager manager, ImmutableList sprouts,
            IntegerFlagChecker capabilities, ImmutableList itemTypes, boolean fromSprouts) {
        InlineSproutsCurrentUpsellInfo info = manager.currentInfo;
        if (info == null || info.isDismissed || info.badgeConfig == null) {
            return null;
        }
        if (fromSprouts) {
            for (Object item : sprouts) {
                SproutItem sprout = (SproutItem) item;
                if (sprout.getItemType().name().equals(info.badgeConfig.itemType)
                        && SproutVisibility.isVisible(sprout, capabilities)) {
                    return info;
                }
            }
            return null;
        }
        for (Object type : itemTypes) {
            if (((Enum) type).name().equals(info.badgeConfig.itemType)) {
                return info;
            }
        }
        return null;
    }

    /** DISMISSED marks the upsell dismissed; its listener is told. */
    public static void setUpsellState(UpsellManager manager, Integer state) {
        if (manager.currentInfo == null) {
            return;
        }
        UpsellInfoBuilder builder = new UpsellInfoBuilder(manager.currentInfo);
        builder.isDismissed = state == VisibilityState2.DISMISSED;
        manager.currentInfo = new InlineSproutsCurrentUpsellInfo(builder);
        manager.upsellListener.onUpsellChanged(manager.currentInfo);
    }
}
