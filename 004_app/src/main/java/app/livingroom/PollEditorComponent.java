package app.livingroom;

import android.text.TextWatcher;

import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

import java.util.BitSet;

/**
 * The share sheet's text and poll editor: the text the viewer writes over the reshare (or the
 * draft it starts from), at least minHeight pixels tall. Required props: mentionsViewAccessor
 * (0), queryText (1) and sharesheetProps (2).
 */
public final class PollEditorComponent extends Component {
    public SharesheetProps sharesheetProps;
    public boolean keyboardVisible;
    public String queryText;
    public ComposerPollData pollData;
    public EventHandler touchHandler;
    public TextWatcher textWatcher;
    public PollActionCallback actionCallback;
    public PollEditingCallback editingCallback;
    public boolean showEditingUi;
    public MentionsViewAccessor mentionsViewAccessor;
    public MessageDraftViewModel messageDraftViewModel;
    public int minHeight;

    public PollEditorComponent() {
        super("PollEditorComponent");
    }

    /** The merged builder over a new editor, with the required props in A02 and their names in A01. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(TextComponent.BUILDER_KIND);
        PollEditorComponent component = new PollEditorComponent();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        builder.A02 = new BitSet(3);
        builder.A01 = new String[]{"mentionsViewAccessor", "queryText", "sharesheetProps"};
        return builder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        TextBuilderFactory text = new TextBuilderFactory();
        CharSequence draft = this.messageDraftViewModel == null ? null : this.messageDraftViewModel.draftText;
        text.text = !StringUtil.isNullOrEmpty(this.queryText) ? this.queryText : draft;
        Component.A0G(text).minHeightPx(this.minHeight);
        if (this.touchHandler != null) {
            Component.A0G(text).touchHandler(this.touchHandler);
        }
        return text;
    }
}
