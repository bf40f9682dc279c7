/*
 * Holds a ScopeSnapshot built from an injector context. EntityClickableSpan uses it to look up
 * services when a user taps. The constructor is private, so instances come only from create.
 * CALLER_CONTEXT and CLASS_NAME identify this class to code that needs a caller context or a name.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class GroupsReportedCommentsTextWithEntitiesHelper implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.groups.reportedposts.components.GroupsReportedCommentsTextWithEntitiesHelper";
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(GroupsReportedCommentsTextWithEntitiesHelper.class);
    public static final String CLASS_NAME = GroupsReportedCommentsTextWithEntitiesHelper.class.getName();

    /**
     * EntityClickableSpan.onClick reads this holder to get its URI resolver.
     */
    public ScopeSnapshot serviceHolder;

    private GroupsReportedCommentsTextWithEntitiesHelper(InjectorContext context) {
        this.serviceHolder = new ScopeSnapshot(3, context);
    }

    public static GroupsReportedCommentsTextWithEntitiesHelper create(InjectorContext context) {
        return new GroupsReportedCommentsTextWithEntitiesHelper(context);
    }
}
