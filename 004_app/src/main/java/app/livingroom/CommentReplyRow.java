/*
 * Builds a row of tappable reaction glyphs and turns a tap into a ReactionEvent for the row's
 * eventHandler. onCreateLayout gives each glyph a click EventHandler whose id is a reaction id and
 * whose holder is this row. The ClickEvent comes back through dispatchOnEvent, which looks up the
 * reaction by that id and forwards it.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

/**
 * The reactions a comment can be given, in a row; a tap sends the picked one to eventHandler as a
 * ReactionEvent carrying the tapped view.
 */
public final class CommentReplyRow extends BaseComponent {
    // Like, love, haha, wow, sad and angry, by reaction id, with the glyph each shows.
    private static final int[] REACTION_IDS = {1, 2, 4, 3, 7, 8};
    private static final String[] GLYPHS = {"\uD83D\uDC4D", "\u2764\uFE0F", "\uD83D\uDE06", "\uD83D\uDE2E", "\uD83D\uDE22", "\uD83D\uDE21"};

    @Comparable(type = 13)
    public FeedProps holder;
    @Comparable(type = 13)
    public EventHandler eventHandler;
    public final ScopeSnapshot services;

    public CommentReplyRow(Context context) {
        super("CommentReplyRow");
        // dispatchOnEvent later resolves the reaction loader from this snapshot.
        this.services = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c).justifyContent(YogaJustify.SPACE_AROUND).paddingDip(YogaEdge.VERTICAL, 12.0F);
        for (int i = 0; i < REACTION_IDS.length; i++) {
            Text glyph = new Text();
            glyph.text = GLYPHS[i];
            glyph.textSizePx = c.resourceResolver.dipsToPixels(28.0F);
            // The handler's id carries the reaction id, so the third glyph is tied to id 4, which
            // dispatchOnEvent reads back as handler.id.
            Component.getCommonProps(glyph).clickHandler(new EventHandler(this, REACTION_IDS[i], new Object[] {c}));
            row.child(glyph);
        }
        return row.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler handler, Object event) {
        CommentReplyRow row = (CommentReplyRow) (Object) handler.holder;
        // Events other than clicks, and rows with no eventHandler set, are dropped before any
        // reaction is looked up.
        if (!(event instanceof ClickEvent) || row.eventHandler == null) {
            return null;
        }
        DrawableLoader reactions = (DrawableLoader) ServiceLocator.getService(0, 25336, this.services);
        ReactionEvent reaction = new ReactionEvent(null, "comment", reactions.getReactionById(handler.id), false, null);
        // The tapped view goes along with the event, so the receiver knows which glyph was hit.
        reaction.view = ((ClickEvent) event).view;
        row.eventHandler.dispatchEvent(reaction);
        return null;
    }
}
