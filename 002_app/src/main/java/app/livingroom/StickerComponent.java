package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * A sticker of a message: a square of the configured size (120 dp unless a max size is set) that
 * holds the sticker's place. A disabled config shows nothing.
 */
public final class StickerComponent extends Component {
    public static final float DEFAULT_SIZE_DP = 120.0F;

    public final Context context;
    public String ownerKey;
    @Comparable(type = 13)
    public StickerConfig config;

    public StickerComponent(Context context) {
        super("StickerComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (this.config == null || !this.config.enabled) {
            return null;
        }
        Column.Builder box = Column.create(c).backgroundColor(AttachmentViewHelper.PLACEHOLDER_COLOR);
        if (this.config.maxSize > 0) {
            box.widthPx(this.config.maxSize).heightPx(this.config.maxSize);
        } else {
            box.widthDip(DEFAULT_SIZE_DP).heightDip(DEFAULT_SIZE_DP);
        }
        if (this.ownerKey != null) {
            box.key(this.ownerKey + "/sticker");
        }
        return box.build();
    }
}
