package app.livingroom;

import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

/**
 * The message draft a reshare starts with, as a row of text on the given background colour.
 * Required props: enabled (0), hidden (1) and messageDraftViewModel (2). A disabled draft is
 * drawn faded; a hidden one draws nothing.
 */
public final class DraftComponent extends Component {
    public MessageDraftViewModel messageDraftViewModel;
    public int backgroundColorRes;
    public boolean enabled;
    public boolean hidden;

    public DraftComponent() {
        super("DraftComponent");
    }

    /** The merged builder over a new draft, with the required props in A02 and their names in A01. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(TextComponent.BUILDER_KIND);
        DraftComponent component = new DraftComponent();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        builder.A02 = new BitSet(3);
        builder.A01 = new String[]{"enabled", "hidden", "messageDraftViewModel"};
        return builder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        if (this.hidden || this.messageDraftViewModel == null) {
            return null;
        }
        TextBuilderFactory text = new TextBuilderFactory();
        text.text = this.messageDraftViewModel.draftText;
        Component.A0G(text).alpha(this.enabled ? 1.0f : 0.5f);
        if (this.backgroundColorRes != 0) {
            Component.A0G(text).background(new android.graphics.drawable.ColorDrawable(c.A00(this.backgroundColorRes)));
        }
        return text;
    }
}
