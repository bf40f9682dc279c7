/*
 * Reads the comment from commentAttachment's model and asks the listener whether to show it. It
 * then lays out the author's name in bold above the body text. A reply is indented 48dp from the
 * start instead of 12dp, and a highlighted comment gets a tint. Most fields, such as commentIndex,
 * lastIndex and dialogHelper, are not read by this layout.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * One comment of a story's comment list: its author's name over its body, a reply indented. A
 * comment the listener filters out shows nothing.
 */
public final class FeedbackCommentComponent extends Component {
    public FeedProps commentAttachment;
    public CommentOrder commentState;
    public CommentEvent commentContext;
    public Context context;
    public TypingState dialogHelper;
    public CommentFilter listener;
    public int commentIndex;
    public boolean isFirstInThread;
    public boolean isReplyThread;
    /** The index of the thread's last comment; -1 when not known. */
    public int lastIndex = -1;
    public boolean isHighlighted;

    public FeedbackCommentComponent(Context context) {
        super("FeedbackCommentComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // commentAttachment must be set and must hold a GraphQLComment, or this line throws.
        GraphQLComment comment = (GraphQLComment) this.commentAttachment.model;
        // With no listener every comment is shown; for a filtered comment, returning null renders
        // nothing.
        if (this.listener != null && !this.listener.isCommentVisible(comment)) {
            return null;
        }
        // A null author or body leaves that text null instead of failing.
        GraphQLActor author = comment.getActor();
        GraphQLTextWithEntities body = comment.getBody();
        Text name = new Text();
        name.text = author == null ? null : author.getName();
        name.typeface = Typeface.DEFAULT_BOLD;
        Text text = new Text();
        text.text = body == null ? null : body.getText();
        Column.Builder column = Column.create(c).child(name).child(text);
        column.paddingDip(YogaEdge.START, this.isReplyThread ? 48.0f : 12.0f);
        if (this.isHighlighted) {
            // An ARGB colour whose alpha byte 0x1A out of 0xFF makes the tint about a tenth
            // opaque.
            column.backgroundColor(0x1A1877F2);
        }
        return column.build();
    }
}
