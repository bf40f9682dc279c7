package app.livingroom;

import android.content.Context;

import com.facebook.reaction.common.ReactionUnitComponentNode;

/** What a reaction header's action binds: the header part, whose handler runs it, the unit and the context. */
public final class HeaderActionProps {
    public final ReactionHeaderVerifiedBadgePartDefinition part;
    public final ReactionUnitComponentNode node;
    public final Context context;

    public HeaderActionProps(ReactionHeaderVerifiedBadgePartDefinition part, ReactionUnitComponentNode node, Context context) {
        this.part = part;
        this.node = node;
        this.context = context;
    }
}
