/*
 * Renders a member-tag label for a comment and logs taps on it. create makes a fresh component for
 * each builder. onCreateLayout reads the comment's first badge and returns no layout when there is
 * no tag to show; otherwise it builds a label with a click handler. dispatchOnEvent routes that
 * click and error events, and services come from the ScopeSnapshot captured at construction.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLGroupMemberTagType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;

public final class GroupMemberTagComponent extends BaseComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLComment comment;
    public ScopeSnapshot injectionContext;

    private GroupMemberTagComponent(Context context) {
        super("GroupMemberTagForCommentsComponent");
        ServiceLocator injector = ServiceLocator.get(context);
        // The snapshot is built with size 3, and the lookups in this class pass 0, 1 and 2 as the
        // first argument.
        injectionContext = new ScopeSnapshot(3, injector);
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(93);
        GroupMemberTagComponent component = new GroupMemberTagComponent(c.androidContext);
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    public final BaseComponent onCreateLayout(ComponentContext c) {
        GraphQLComment comment2 = comment;
        ScopeSnapshot injection = injectionContext;
        GroupsMemberTagBuilder helper = (GroupsMemberTagBuilder) ServiceLocator.getInstance(2, 9643, injection);
        DrawableResolver resolver = (DrawableResolver) ServiceLocator.getInstance(0, 33698, injection);
        // The short-circuit order matters: resolveTagMode, which reads badge 0, runs only after
        // hasMemberTag is true. A mode of 0 returns null, so no label is laid out.
        if (!GroupsMemberTagBuilder.hasMemberTag(comment2) || GroupsMemberTagBuilder.resolveTagMode(((GQLTypeModelWTreeShape1S0000000) comment2.AHk().AJJ(19).get(0)).AHv(), VisibilityState2.COMMENTS) == 0) {
            return null;
        }
        ImmutableList badges = comment2.AHk().AJJ(19);
        GraphQLGroupMemberTagType tagType = ((GQLTypeModelWTreeShape1S0000000) badges.get(0)).AHv();
        ComponentBuilderCBuilderShape0_0S0300000 builder = DividerBuilderFactory.create(c);
        builder.A2E(helper.buildTagLabel(c.androidContext, tagType, ((GQLTypeModelWTreeShape1S0000000) badges.get(0)).AJK(218), resolver, VisibilityState2.COMMENTS), 1);
        // The id 105871684 must match the case in dispatchOnEvent, and c travels as params[0].
        builder.A04(ComponentUtils.newEventHandler(c, 105871684, new Object[]{c}));
        return builder.A1z();
    }

    public final Object dispatchOnEvent(EventHandler eventHandle, Object event) {
        switch (eventHandle.id) {
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandle.params[0], (ErrorEvent) event);
                return null;
            // Click handler registered in onCreateLayout.
            case 105871684:
                // The comment is read from the dispatching component rather than from this
                // instance, while the navigator comes from this instance's snapshot.
                CommentTagLogger.onTagClicked(((GroupMemberTagComponent) eventHandle.dispatcher).comment, (ProfileNavigator) ServiceLocator.getInstance(1, 8613, injectionContext));
                return null;
            default:
                return null;
        }
    }
}
