/*
 * Lays out a group member badge panel from a group model. It shows nothing unless the badge has a
 * name and a recognized tag type. Otherwise it shows a row with an optional badge icon, the badge
 * title, an optional actor line and a facepile, then an optional tooltip, a divider and an
 * optional see-all button. Every clickable part shares one handler id built by buildBadgeEvent and
 * differs only in a source string. dispatchOnEvent logs each tap with that string; when the group
 * has tagged profiles, it opens the badge holders list as a members-tab intent or through a
 * members URI, depending on an experiment flag.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.enums.GraphQLGroupMemberTagType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

import java.util.concurrent.TimeUnit;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class GroupsMemberBadgeInfoComponent extends Component {
  /**
   * Passed with every badge image load in the layout.
   */
  public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupsMemberBadgeInfoComponentSpec");
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GraphQLGroupAdminType adminType;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GSTModelShape1S0000000 groupModel;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isForSale;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isViewerFakeAccount;
  /**
   * Scope for the ServiceLocator lookups, both during layout and during click handling.
   */
  public ScopeSnapshot scopeHolder;

  public GroupsMemberBadgeInfoComponent(Context context) {
    super("GroupsMemberBadgeInfoComponent");
    this.scopeHolder = new ScopeSnapshot(4, ServiceLocator.get(context));
  }

  /**
   * The source string is the only thing that tells taps apart; it travels as params[1] and is
   * logged unchanged.
   */
  private static EventHandler buildBadgeEvent(ComponentContext componentContext, String str) {
    return ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext, str});
  }

  public final Component onCreateLayout(ComponentContext componentContext) {
    GSTModelShape1S0000000 model = this.groupModel;
    // Its screen width caps the width of the actor text line further down.
    ScreenMetrics3 screenMetrics = (ScreenMetrics2) ServiceLocator.getInstance(3, 10249, this.scopeHolder);
    ComponentBuilderCBuilderShape0_0S0300000 seeAllBuilder = null;
    // Only shown for a named badge with a recognized tag type
    GSTModelShape1S0000000 badge = model.A8R(146);
    boolean hasBadge = false;
    if (badge != null && badge.A8i(508) != null) {
      GraphQLGroupMemberTagType tagType = ((BaseTreeModel) model)
          .getEnum(-763807553, GraphQLGroupMemberTagType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      if (tagType != null && tagType != GraphQLGroupMemberTagType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
        hasBadge = true;
      }
    }
    // Returning null means this component renders nothing, so later steps can count on the badge
    // name being present.
    if (!hasBadge) {
      return null;
    }
    int defaultColor = ColorResolver2.resolveColor(componentContext.androidContext, ColorToken.TERTIARY_TEXT_FIX_ME);
    // The tertiary text color is passed as parseColor's default argument; the result goes to the
    // outer and inner badge layers and to the title.
    int badgeColor = ColorUtil.parseColor(((BaseTreeModel) model).getString(1406963749), defaultColor);
    GSTModelShape1S0000000 iconModel;
    String iconUri;
    ContainerFactory badgeIcon;
    // An icon is built only when the model has an icon subtree with a URI; otherwise badgeIcon is
    // null.
    if (model != null && (iconModel = ((BaseTreeModel) model)
        .getTree(2039940861, GSTModelShape1S0000000.class, -1726086382)) != null && (iconUri = iconModel.A8i(538)) != null) {
      FlexBoxBuilder iconColumn = ContainerFactory.create(componentContext);
      LayoutBuilder2 iconLayout;
      // A boolean on the model chooses between a bare image 60dp tall and the layered stack below.
      if (((TreeJNI) model).getBooleanValue(-1722927039)) {
        ComponentBuilderCBuilderShape0_0S0300000 image = FrescoImageComponent.create(componentContext);
        iconLayout = image;
        image.A2F(Uri.parse(iconUri));
        image.A2N(CALLER_CONTEXT, 1);
        iconLayout.heightDip(60.0f);
      } else {
        // Layered circles behind the badge image
        FlexBoxBuilder stack = ContainerFactory.create(componentContext);
        iconLayout = stack;
        // The three spacers get 62, 56 and 50 through A28; the outer and inner ones use
        // badgeColor, and the middle one uses 2130969540, the same value the container sets as its
        // background attribute.
        ComponentBuilderCBuilderShape0_0S0300000 firstLayer = BadgeSpacerBuilder.create(componentContext);
        firstLayer.A29(badgeColor, 6);
        firstLayer.A28(62.0f, 11);
        firstLayer.A0G(0.0f);
        stack.attachChildNode(firstLayer.A1f());
        ComponentBuilderCBuilderShape0_0S0300000 secondLayer = BadgeSpacerBuilder.create(componentContext);
        secondLayer.A29(2130969540, 9);
        secondLayer.A1R(YogaPositionType.A01);
        secondLayer.A28(56.0f, 11);
        secondLayer.A0G(0.0f);
        stack.attachChildNode(secondLayer.A1f());
        ComponentBuilderCBuilderShape0_0S0300000 thirdLayer = BadgeSpacerBuilder.create(componentContext);
        thirdLayer.A29(badgeColor, 6);
        thirdLayer.A1R(YogaPositionType.A01);
        thirdLayer.A28(50.0f, 11);
        thirdLayer.A0G(0.0f);
        stack.attachChildNode(thirdLayer.A1f());
        ComponentBuilderCBuilderShape0_0S0300000 image = FrescoImageComponent.create(componentContext);
        image.A2F(Uri.parse(iconUri));
        image.A2N(CALLER_CONTEXT, 1);
        image.A0H(32.0f);
        image.A1R(YogaPositionType.A01);
        stack.attachChildNode(image.A1o());
        stack.applyJustify(YogaJustify.A01);
        stack.applyAlignContent(YogaAlign.A03);
      }
      // The icon column keeps a 16dp end margin, neither grows nor shrinks, and reports taps as
      // badge_icon.
      iconColumn.attachChild(iconLayout);
      ((LayoutBuilder2) iconColumn).marginDip(YogaEdge.END, 16.0f);
      ((LayoutBuilder2) iconColumn).clickHandler(buildBadgeEvent(componentContext, "badge_icon"));
      ((LayoutBuilder2) iconColumn).flexShrink(0.0f);
      ((LayoutBuilder2) iconColumn).flexGrow(0.0f);
      badgeIcon = iconColumn.node;
    } else {
      badgeIcon = null;
    }
    // insetWidth is 32 without an icon and 110 with one; it is subtracted from the screen width
    // below and also handed to the facepile.
    int insetWidth = (badgeIcon != null ? 78 : 0) + 32;
    // Worked example: a 1080px screen at density 3 is 360dp, so with an icon the text may take 360
    // - 110 = 250dp, which dipsToPixels later turns back into 750px.
    int maxTextWidth = DimensionUtil2.pxToDp(componentContext.androidContext, screenMetrics.getScreenWidthPx()) - insetWidth;
    FlexBoxBuilder container = ContainerFactory.create(componentContext);
    FlexLayoutBuilder row = RowFactory.create(componentContext);
    row.attachChildNode(badgeIcon);
    FlexBoxBuilder textColumn = ContainerFactory.create(componentContext);
    ComponentBuilderCBuilderShape0_0S0300000 title = TextComponent.createWithStyle(componentContext, 0, 2132411488);
    // Re-reads the badge name that the gate at the top already required to be non-null.
    title.A2l(model.A8R(146).A8i(508), 6);
    title.A28(16.0f, 24);
    title.A29(badgeColor, 48);
    title.A04(buildBadgeEvent(componentContext, "text"));
    textColumn.attachChild(title);
    // The actor line appears only when the model has an actor list subtree; its taps are also
    // reported as text, the same source as the title, so the log cannot tell the two apart.
    ActorListModel actorListModel = ((BaseTreeModel) model).getTree(-518971040, ActorListModel.class, 1342072150);
    ActorListTextComponent textComponentBuilder;
    if (actorListModel != null) {
      textComponentBuilder = new ActorListTextComponent(componentContext.androidContext);
      com.facebook.litho.ResourceResolver resourceResolver3 = componentContext.resourceResolver;
      Component scope = componentContext.componentScope;
      if (scope != null) {
        ((Component) textComponentBuilder).ownerGlobalKey = scope.globalKey;
      }
      CommonProps props = Component.getOrCreateCommonProps(textComponentBuilder);
      props.setStyle(0, 2132411519);
      textComponentBuilder.actors = actorListModel;
      textComponentBuilder.expanded = false;
      textComponentBuilder.textColor = resourceResolver3.resolveColorAttr(2130969537, 0);
      textComponentBuilder.linkColor = resourceResolver3.resolveColorAttr(2130969537, 0);
      // maxTextWidth is in dp, so it is converted to pixels before it caps the width.
      props.maxWidthPx(resourceResolver3.dipsToPixels(maxTextWidth));
      props.clickHandler(buildBadgeEvent(componentContext, "text"));
    } else {
      textComponentBuilder = null;
    }
    textColumn.attachChildNode(textComponentBuilder);
    // The facepile is always added; it receives the whole model, an 8dp top margin converted to
    // pixels, and the insetWidth number as its reserved width.
    FacepileComponent facepileComponent = new FacepileComponent(componentContext.androidContext);
    com.facebook.litho.ResourceResolver resourceResolver32 = componentContext.resourceResolver;
    Component component2 = componentContext.componentScope;
    if (component2 != null) {
      ((Component) facepileComponent).ownerGlobalKey = component2.globalKey;
    }
    facepileComponent.groupModel = model;
    YogaEdge topEdge = YogaEdge.TOP;
    int topMargin = resourceResolver32.dipsToPixels(8.0f);
    Component.getOrCreateCommonProps(facepileComponent).marginPx(topEdge, topMargin);
    facepileComponent.reservedWidth = insetWidth;
    textColumn.attachChildNode(facepileComponent);
    ((LayoutBuilder2) textColumn).clickHandler(buildBadgeEvent(componentContext, "facepile"));
    // The text column joins the row carrying a click handler that reports facepile for taps on the
    // column as a whole.
    row.attachChildNode(textColumn.node);
    ((LayoutBuilder2) row).paddingDip(YogaEdge.HORIZONTAL, 16.0f);
    ((LayoutBuilder2) row).paddingDip(YogaEdge.VERTICAL, 20.0f);
    row.applyAlignContent(YogaAlign.A03);
    row.applyAlignItems(YogaAlign.A05);
    container.attachChildNode(row.node);
    // The tooltip is created only when the model has this info subtree; the divider after it is
    // added in every case.
    GSTModelShape1S0000000 infoModel = ((BaseTreeModel) model).getTree(9077734, GSTModelShape1S0000000.class, -760176917);
    BadgeTooltipComponent tooltip;
    if (infoModel == null) {
      tooltip = null;
    } else {
      tooltip = new BadgeTooltipComponent();
      Component component3 = componentContext.componentScope;
      if (component3 != null) {
        ((Component) tooltip).ownerGlobalKey = component3.globalKey;
      }
      tooltip.model = infoModel;
    }
    container.attachChildNode(tooltip);
    ComponentBuilderCBuilderShape0_0S0300000 divider = DividerComponent.create(componentContext);
    divider.A29(0, 34);
    divider.A0H(1.0f);
    container.attachChild(divider);
    // "See all" link only when tagged profiles exist
    GSTModelShape1S0000000 taggedProfiles = model.A8R(1528);
    boolean hasTaggedProfiles = false;
    // The same count test gates navigation in dispatchOnEvent; the button also needs non-empty
    // see-all text from the model.
    if (taggedProfiles != null && taggedProfiles.A4U(22) > 0) {
      hasTaggedProfiles = true;
    }
    if (hasTaggedProfiles) {
      String seeAllText = ((BaseTreeModel) model).getString(77028018);
      if (!StringUtil.isNullOrEmpty(seeAllText)) {
        seeAllBuilder = ButtonComponentBuilder.create(componentContext);
        seeAllBuilder.A2l(seeAllText, 4);
        ButtonStyle style = ButtonStyle.SEE_ALL;
        ((ButtonComponent) seeAllBuilder.A02).style = style;
        seeAllBuilder.A1F(YogaEdge.ALL, 4.0f);
        seeAllBuilder.A04(buildBadgeEvent(componentContext, "see_all"));
      }
    }
    // seeAllBuilder is still null here when either test failed.
    container.attachChild(seeAllBuilder);
    ((LayoutBuilder2) container).widthPercent(100.0f);
    ((LayoutBuilder2) container).setBackgroundAttr(2130969540);
    return container.node;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
    // This is the id buildBadgeEvent uses, so every tap on the panel lands in this case.
    switch (eventHandler.id) {
      case -1351902487: {
        HasEventDispatcher componentHolder2 = eventHandler.holder;
        Object[] objArr = eventHandler.params;
        ComponentContext componentContext = (ComponentContext) objArr[0];
        String str = (String) objArr[1];
        // Props come from the handler's holder cast to this class, while the services are looked
        // up with this instance's scopeHolder.
        GroupsMemberBadgeInfoComponent groupsMemberBadgeInfoComponent = (GroupsMemberBadgeInfoComponent) (Object) componentHolder2;
        GSTModelShape1S0000000 model = groupsMemberBadgeInfoComponent.groupModel;
        boolean viewerFakeAccount = groupsMemberBadgeInfoComponent.isViewerFakeAccount;
        GraphQLGroupAdminType graphQLGroupAdminType = groupsMemberBadgeInfoComponent.adminType;
        boolean forSale = groupsMemberBadgeInfoComponent.isForSale;
        ScopeSnapshot scopeSnapshot = this.scopeHolder;
        GroupIntentFactory groupIntentFactory = (GroupIntentFactory) ServiceLocator.getInstance(1, 8719, scopeSnapshot);
        AnalyticsProvider analyticsProvider = (AnalyticsProvider) ServiceLocator.getInstance(0, 9097, scopeSnapshot);
        ExperimentConfig3 experimentConfig3 = (ExperimentConfig3) ServiceLocator.getInstance(2, 41425, scopeSnapshot);
        String groupId = model.A8i(214);
        String badgeKey = ((BaseTreeModel) model).getString(1342220512);
        GraphQLGroupMemberTagType graphQLGroupMemberTagType = ((BaseTreeModel) model)
            .getEnum(-763807553, GraphQLGroupMemberTagType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        GSTModelShape1S0000000 profiles = model.A8R(1528);
        // An absent profiles subtree counts as 0; the count is used only for logging.
        int tagProfileCount = profiles == null ? 0 : profiles.A4U(22);
        AnalyticsEvent3 structuredEvent = analyticsProvider.logger.createEvent("groups_member_badges_tooltip_click");
        USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(structuredEvent, 372);
        // The click event is written only when sampled; it carries the tap source, group id, badge
        // key, tagged profile count and tag type name.
        if (((AnalyticsEventBuilder) logEvent).isSampled()) {
          USLEBaseShape0S0000000 withString = logEvent.A0H(str, 123).A0H(groupId, 179).A0H(badgeKey, 261);
          ((AnalyticsEventBuilder) withString).addInteger("tag_profile_count", tagProfileCount);
          ((AnalyticsEventBuilder) withString.A0H(graphQLGroupMemberTagType.toString(), 413)).log();
        }
        GSTModelShape1S0000000 taggedProfiles = model.A8R(1528);
        // With no tagged profiles the tap is logged but nothing opens: control breaks out of the
        // switch and returns null.
        boolean hasTaggedProfiles = taggedProfiles != null && taggedProfiles.A4U(22) > 0;
        if (hasTaggedProfiles) {
          // This experiment flag picks the members-tab intent when true and the members URI when
          // false.
          boolean openMembersTab = experimentConfig3.getBoolean(289699839223265L);
          GSTModelShape1S0000000 badge = model.A8R(146);
          String badgeName;
          if (badge != null) {
            badgeName = badge.A8i(508);
          } else {
            badgeName = null;
          }
          Intent intent;
          if (openMembersTab) {
            GroupMembersSection groupMembersSection = GroupMembersSection.BADGE_HOLDERS;
            intent = GroupIntentFactory.createIntent(groupIntentFactory);
            intent.putExtra("group_feed_id", groupId);
            intent.putExtra("groups_members_tab_section_name", groupMembersSection);
            intent.putExtra("target_fragment", 475);
            intent.putExtra("groups_is_viewer_fake_account", viewerFakeAccount);
            intent.putExtra("is_forsale_group", forSale);
            // Tag type, badge name and admin type are added only when non-null; the other extras
            // are always set.
            if (graphQLGroupMemberTagType != null) {
              intent.putExtra("tag_type", graphQLGroupMemberTagType);
            }
            if (badgeName != null) {
              intent.putExtra("badge_name", badgeName);
            }
            if (graphQLGroupAdminType != null) {
              intent.putExtra("group_admin_type", graphQLGroupAdminType);
            }
          } else {
            // Open the members list through its URI
            GroupsEntryPoint groupsEntryPoint = GroupsEntryPoint.BADGE_TOOLTIP;
            // The format fills group_feed_id with the group id, section_type with the
            // BADGE_HOLDERS key and section_extra_info with the tag type name.
            String membersUri = StringFormatUtil.formatStrLocaleSafe(StringUtil2.concat(StorefrontUrls.SCHEME_PREFIX,
                "groupMembership?group_feed_id=%s&group_admin_type=%s&section_type=%s&section_extra_info=%s"),
                groupId, null, GroupMembersSection.BADGE_HOLDERS.mSectionKey, graphQLGroupMemberTagType.toString());
            ScopeSnapshot factoryScope = groupIntentFactory.scope;
            // The resolver and the context come from groupIntentFactory's scope, not from this
            // component's.
            intent = ((UriIntentResolver) ServiceLocator.getInstance(1, 17378, factoryScope))
                .getIntentForUri((Context) ServiceLocator.getInstance(2, 41360, factoryScope), membersUri);
            intent.putExtra("groups_members_tab_entry_point", groupsEntryPoint);
            // Before launch, cacheFor is called with 30 days for two query names on marker
            // 2097191.
            PerformanceMarker markerConfig = ((MarkerRegistry) ServiceLocator.getInstance(0, 27529, groupIntentFactory.scope)).getMarker(2097191);
            TimeUnit unit = TimeUnit.DAYS;
            markerConfig.cacheFor("CSGroupBadgeMemberListViewerQuery", 30L, unit);
            markerConfig.cacheFor("CSGroupBadgeMemberList", 30L, unit);
          }
          // Both paths end here, starting the activity from the component's Android context.
          ActivityLauncher.startActivity(componentContext.androidContext, intent, null);
          return null;
        }
        break;
      }
      // Error events are passed to dispatchError with the context held in params[0].
      case -1048037474:
        ComponentUtils.dispatchError((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
        return null;
      default:
        break;
    }
    return null;
  }
}
