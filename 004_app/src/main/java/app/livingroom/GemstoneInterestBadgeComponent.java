package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGemstoneInterestTabNullStates;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.facebook.yoga.YogaEdge;

/**
 * The card the interested tab shows in place of a profile: how many profiles were liked from it
 * in this session. nullState is the empty state the tab is in when it has no profile to show.
 */
public final class GemstoneInterestBadgeComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GemstoneInterestBadgeComponent");
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int likeCount;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLGemstoneInterestTabNullStates nullState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GemstoneLoggingData loggingData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object cardModel;

    public GemstoneInterestBadgeComponent(Context context) {
        super("GemstoneInterestBadgeComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.likeCount > 0) {
            column.child(StyledText.create(c).setText(String.valueOf(this.likeCount)).setTextStyle(TextStyle.HEADLINE3).build(CALLER_CONTEXT));
        }
        column.paddingDip(YogaEdge.ALL, 12.0F);
        return column.build();
    }
}
