package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * The editable field of an inline comment composer. Each edit goes to textChangeHandler as an
 * EditTextEvent; the text shown is the composer's, kept by the component that holds this one.
 */
public final class CommentComposerTextComponent extends Component {
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public EventHandler textChangeHandler;
    @Comparable(type = 13)
    public String composerText;
    @Comparable(type = 3)
    public int maxLines = Integer.MAX_VALUE;
    /** The comment session the text is written in; null when the story has no feedback. */
    @Comparable(type = 13)
    public CommentsFunnelSession commentsSession;
    @Comparable(type = 13)
    public ComposerCallbacks composerCallbacks;

    public CommentComposerTextComponent(Context context) {
        super("CommentComposerTextComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        TextInputComponent input = new TextInputComponent();
        input.text = this.composerText;
        input.maxLines = this.maxLines;
        input.showUnderline = false;
        input.enabled = this.commentsSession != null;
        input.textChangedHandler = this.textChangeHandler;
        return input;
    }
}
