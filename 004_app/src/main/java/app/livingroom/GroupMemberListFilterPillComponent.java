/*
 * Renders admin member-list filter pills above a divider. There is always an INVITED pill and an
 * A01 pill, plus a PREAPPROVED pill when showPreapprovedFilter is set. Every pill shares one click
 * handler id and carries its filter type in the params. dispatchOnEvent turns a click into a
 * groups intent with the group feed id and a target fragment, then launches it.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.groups.memberlist.intent.GroupsMemberListForAdminFilterType;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class GroupMemberListFilterPillComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupMemberListFilterPillComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupFeedId;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showPreapprovedFilter;
    /**
     * Built in the constructor from the context's service locator; it resolves Resources and the
     * intent factory.
     */
    public ScopeSnapshot injector;

    public GroupMemberListFilterPillComponent(Context context) {
        super("GroupMemberListFilterPillComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(2, serviceLocator);
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        ImmutableList immutableList;
        boolean z = this.showPreapprovedFilter;
        Resources resources = (Resources) ServiceLocator.getService(1, 25855, this.injector);
        ImmutableList.Builder builder = ImmutableList.builder();
        // Pills are added in a fixed order: INVITED, then A01, then PREAPPROVED only when the flag
        // is set.
        PivotLinkItemBuilder title = new PivotLinkItemBuilder().setTitle(resources.getString(2131827118));
        // The filter type in the params is what dispatchOnEvent switches on, since all pills share
        // this id.
        title.primaryClick = ComponentUtils.newEventHandler(componentContext, -1364471305, new Object[]{componentContext, GroupsMemberListForAdminFilterType.INVITED});
        title.setMediaType(ButtonStyle.INVITE_ICON);
        builder.add(title.build());
        PivotLinkItemBuilder title2 = new PivotLinkItemBuilder().setTitle(resources.getString(2131821967));
        title2.primaryClick = ComponentUtils.newEventHandler(componentContext, -1364471305, new Object[]{componentContext, GroupsMemberListForAdminFilterType.A01});
        title2.setMediaType(ButtonStyle.ADMIN_ICON);
        builder.add(title2.build());
        if (z) {
            PivotLinkItemBuilder title3 = new PivotLinkItemBuilder().setTitle(resources.getString(2131832052));
            title3.primaryClick = ComponentUtils.newEventHandler(componentContext, -1364471305, new Object[]{componentContext, GroupsMemberListForAdminFilterType.PREAPPROVED});
            title3.setMediaType(ButtonStyle.PREAPPROVED_ICON);
            builder.add(title3.build());
        }
        immutableList = builder.build();
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        PivotLinksLayoutBuilder items = new PivotLinksLayoutBuilder(componentContext).setItems(immutableList);
        // Padding of 10 on top and bottom frames the pill row.
        items.paddingDip(YogaEdge.BOTTOM, 10.0f);
        items.paddingDip(YogaEdge.TOP, 10.0f);
        PivotLinkStyle createDefaultStyle = PivotLinkStyleFactory.createDefaultStyle(ButtonEmphasis.DEFAULT);
        if (createDefaultStyle != null) {
            items.style = createDefaultStyle;
        }
        create.attachChildNode(items.build(CALLER_CONTEXT));
        ComponentBuilderCBuilderShape0_0S0300000 create2 = SeparatorComponent.create(componentContext);
        create2.A29(0, 34);
        create.attachChildNode(create2.A1s());
        // The background comes from a color token resolved against the Android context, not from a
        // resource id.
        create.setBackgroundColor(ColorResolver2.resolve(componentContext.context, ColorToken.SURFACE_BACKGROUND_FIX_ME));
        return create.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        int i = eventHandler.id;
        // Any id other than the pill click id or the error id is ignored and returns null.
        if (i != -1364471305) {
            if (i != -1048037474) {
                return null;
            }
            ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
            return null;
        }
        HasEventDispatcher componentHolder2 = eventHandler.holder;
        Object[] objArr = eventHandler.params;
        ComponentContext componentContext = (ComponentContext) objArr[0];
        GroupsMemberListForAdminFilterType groupsMemberListForAdminFilterType = (GroupsMemberListForAdminFilterType) objArr[1];
        // The feed id is read from the holder, but the intent factory below is looked up through
        // this instance's injector.
        String str = ((GroupMemberListFilterPillComponent) (Object) componentHolder2).groupFeedId;
        GroupIntentFactory groupIntentFactory = (GroupIntentFactory) ServiceLocator.getService(0, 8719, this.injector);
        int ordinal = groupsMemberListForAdminFilterType.ordinal();
        // The branch depends on the filter type's ordinal. Ordinal 0 opens fragment 735 without a
        // filter extra. Ordinals 1 and 2 open 736 and pass the filter type as a Serializable
        // extra. Any other ordinal does nothing.
        if (ordinal == 0) {
            Intent createIntent = GroupIntentFactory.createIntent(groupIntentFactory);
            createIntent.putExtra("group_feed_id", str);
            createIntent.putExtra("target_fragment", 735);
            IntentLauncher.launch(createIntent, componentContext.context);
            return null;
        } else if (ordinal != 1 && ordinal != 2) {
            return null;
        } else {
            Intent createIntent2 = GroupIntentFactory.createIntent(groupIntentFactory);
            createIntent2.putExtra("group_feed_id", str);
            createIntent2.putExtra("group_member_filter_type", (Serializable) groupsMemberListForAdminFilterType);
            createIntent2.putExtra("target_fragment", 736);
            IntentLauncher.launch(createIntent2, componentContext.context);
            return null;
        }
    }
}
