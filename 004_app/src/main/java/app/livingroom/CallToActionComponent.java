package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaEdge;

/**
 * A feed part's component in its slot of the story's card: padded as the part's config says (or
 * the resolved tokens where it says nothing) on the background its config names.
 */
public final class CallToActionComponent extends BaseComponent {
    public final Context context;
    public Component content;
    public String parentKey;
    public int storyPosition;
    public Integer ctaType;
    public ColorTokens colorTokens;
    public ComponentConfig config;
    public boolean inline;

    public CallToActionComponent(Context context) {
        super("CallToActionComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        ColorTokens tokens = this.config != null && this.config.partConfig instanceof ColorTokens ? (ColorTokens) this.config.partConfig : this.colorTokens;
        Column.Builder column = Column.create(c);
        if (tokens != null) {
            column.paddingDip(YogaEdge.TOP, tokens.top).paddingDip(YogaEdge.BOTTOM, tokens.bottom).paddingDip(YogaEdge.HORIZONTAL, tokens.side);
        }
        if (this.config != null && this.config.backgroundColorRes != -1) {
            column.backgroundRes(this.config.backgroundColorRes);
        }
        if (this.parentKey != null) {
            column.key(this.parentKey);
        }
        return column.child(this.content).build();
    }
}
