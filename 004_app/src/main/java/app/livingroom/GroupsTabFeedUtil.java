/*
 * Builds Litho components and sections for a groups feed, and decides when two feed units are the
 * same item or carry the same content. createUnitComponent tests a unit against a fixed chain of
 * instanceof and tag checks, picks one component per kind, fills its props from the section
 * context, the shared story props and the three event handlers, and wraps it in a
 * BuiltComponentHolder. Units that match no kind, fail their own checks or are filtered out end up
 * as an empty layout. areFeedUnitIdsEqual compares identity by id, cache id, unit id, stable id or
 * title depending on kind, while areFeedUnitsEquivalent compares content and hands stories to
 * areStoriesEquivalent. Several branches build an EngageRequest with a fresh random request id and
 * may record a tag on a LoggedUnitTags when a gatekeeper is on.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupsTabUnitType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLGroupSetStoriesFeedUnit;
import com.facebook.graphql.model.GraphQLGroupsSectionHeaderUnit;
import com.facebook.graphql.model.GraphQLGroupsTopGYSJUnit;
import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape3S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape4S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.UUID;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class GroupsTabFeedUtil {
    /**
     * Passed only to the header text build in createUnitComponent.
     */
    private static final CallerContext callerContext = CallerContext.A0A("GroupsTabFeedUtil");

    /**
     * Returns null for a null unit. Otherwise it converts through ModelConverter while the unit's
     * hybrid data is still valid, and falls back to copying model variant 3 and reinterpreting
     * that tree when it is not. Both paths target GSTModelShape1S0000000 with the same type id.
     * Used for the tagged story-wrapping kind in both areFeedUnitsEquivalent and
     * createUnitComponent, so the two see the same model.
     */
    private static GSTModelShape1S0000000 toShape1Model(GQLTypeModelWTreeFeedUnit gQLTypeModelWTreeShape2S0100000) {
        if (gQLTypeModelWTreeShape2S0100000 == null) {
            return null;
        }
        return (((HybridData) gQLTypeModelWTreeShape2S0100000).isValid() ? ModelConverter.convert(gQLTypeModelWTreeShape2S0100000, GSTModelShape1S0000000.class, 1026081611) : ((TreeJNI) gQLTypeModelWTreeShape2S0100000.copyModelVariant(3)).reinterpret(GSTModelShape1S0000000.class, 1026081611));
    }

    /**
     * Every call makes a new random UUID as the request id, so two requests built for the same
     * unit and position still differ by request id. Source is always "cross_group_feed". Count is
     * set only when num is non-null; a null num leaves count at whatever the builder holds by
     * default.
     */
    private static EngageRequest buildEngageRequest(Integer num) {
        String uuid = UUID.randomUUID().toString();
        if (num != null) {
            EngageRequestBuilder engageRequestBuilder = new EngageRequestBuilder();
            engageRequestBuilder.source = "cross_group_feed";
            engageRequestBuilder.requestId = uuid;
            engageRequestBuilder.count = num;
            return engageRequestBuilder.build();
        }
        EngageRequestBuilder engageRequestBuilder = new EngageRequestBuilder();
        engageRequestBuilder.requestId = uuid;
        engageRequestBuilder.source = "cross_group_feed";
        return engageRequestBuilder.build();
    }

    /**
     * The loading component is padded 16dp at the bottom, converted to pixels by the context's
     * resource resolver so the gap scales with screen density. For example, at a density of 2.0
     * this is 32px.
     */
    public static Component createBottomSpacing(SectionContext c) {
        Component groupsLoadingMoreComponent = new GroupsLoadingMoreComponent(((ComponentContext) c).context);
        com.facebook.litho.ResourceResolver resourceResolver3 = ((ComponentContext) c).resourceResolver;
        Component component = ((ComponentContext) c).parentComponent;
        // Scopes the new component under the context's current parent component. The step is
        // skipped when the context has none, and the same pattern recurs for every component built
        // in this file.
        if (component != null) {
            groupsLoadingMoreComponent.parentScope = component.scope;
        }
        YogaEdge yogaEdge = YogaEdge.BOTTOM;
        int px = resourceResolver3.dpToPx(16.0f);
        Component.getCommonProps(groupsLoadingMoreComponent).paddingPx(yogaEdge, px);
        return groupsLoadingMoreComponent;
    }

    /**
     * Wraps a single divider in a flexbox container with 6dp of top padding, and makes that
     * container the root of a new section.
     */
    public static Section createSectionDivider(SectionContext c) {
        SectionBuilder create = SectionBuilderFactory2.create(c);
        FlexBoxBuilder create2 = ContainerFactory.create(c);
        ((LayoutBuilder2) create2).paddingDip(YogaEdge.TOP, 6.0f);
        Component dividerComponent = new DividerComponent();
        com.facebook.litho.ResourceResolver resourceResolver3 = ((ComponentContext) c).resourceResolver;
        Component component = ((ComponentContext) c).parentComponent;
        if (component != null) {
            dividerComponent.parentScope = component.scope;
        }
        int resolveAttr = resourceResolver3.resolveAttr(2130969540, 0);
        // resolveAttr returns the given default of 0 when the theme does not define the attribute.
        // In that case the divider gets no background rather than a drawable built from an invalid
        // resource id.
        if (resolveAttr == 0) {
            Component.getCommonProps(dividerComponent).background(null);
        } else {
            Component.getCommonProps(dividerComponent).background(ConfigurationAwareDrawable.create(((ComponentContext) c).context, resolveAttr));
        }
        create2.attachChildNode(dividerComponent);
        create.setRoot(create2);
        return create.build();
    }

    /**
     * Same footer as createBottomSpacing, wrapped as a section so it can sit in a list of
     * sections.
     */
    public static Section createBottomSpacingComponent(SectionContext c) {
        SectionBuilder create = SectionBuilderFactory2.create(c);
        create.setComponent(createBottomSpacing(c));
        return create.build();
    }

    /**
     * Does nothing when the tag holder is null, when the gatekeeper looked up through the holder's
     * own injector is off, or when add reports no change. The null check comes first, so the
     * injector is never touched for a null holder. The gate is read again on every call.
     */
    private static void addLoggedUnitTag(LoggedUnitTags loggedUnitTags, String str) {
        if (loggedUnitTags != null && ((GatekeeperStore) ServiceLocator.get(0, 41425, ((FeatureGate9) ServiceLocator.get(0, 8801, loggedUnitTags.state.injector)).injector)).isEnabled(282518656714265L) && loggedUnitTags.state.tags.add(str)) {
            // dirty is set only when add reports a change to the collection.
            loggedUnitTags.state.dirty = true;
        }
    }

    public static void dispatchUnitClick(boolean primaryFlag, boolean secondaryFlag, UnitClickListener unitClickListener, FeedUnit feedUnit, int i) {
        // Skipped for position -1 when a flag is set, and for position 0 when none is set
        if (((!primaryFlag && !secondaryFlag) || i != -1) && (primaryFlag || secondaryFlag || i != 0)) {
            // Worked cases: with primaryFlag true, position 0 still reaches the listener; with
            // both flags false, position -1 still does.
            unitClickListener.onUnitClick(feedUnit, i);
        }
    }

    /**
     * Compares content rather than identity. Two nulls match and one null does not. Section
     * headers match by header text, the tagged story-wrapping kind matches by a nested field plus
     * its wrapped story, plain stories go to areStoriesEquivalent, and any other pair, including
     * pairs of different kinds, returns false.
     */
    public static boolean areFeedUnitsEquivalent(FeedUnit feedUnit, FeedUnit feedUnit2) {
        if (feedUnit == null || feedUnit2 == null) {
            if (feedUnit == feedUnit2) {
                return true;
            }
            return false;
        } else if ((feedUnit instanceof GraphQLGroupsSectionHeaderUnit) && (feedUnit2 instanceof GraphQLGroupsSectionHeaderUnit)) {
            GraphQLGroupsSectionHeaderUnit graphQLGroupsSectionHeaderUnit = (GraphQLGroupsSectionHeaderUnit) feedUnit;
            GraphQLGroupsSectionHeaderUnit graphQLGroupsSectionHeaderUnit2 = (GraphQLGroupsSectionHeaderUnit) feedUnit2;
            GraphQLTextWithEntities headerText = graphQLGroupsSectionHeaderUnit.getHeaderText();
            // A missing header text on either side gives false, so two headers that both lack text
            // are not equivalent, unlike two null units.
            if (headerText == null) {
                return false;
            }
            GraphQLTextWithEntities headerText2 = graphQLGroupsSectionHeaderUnit2.getHeaderText();
            if (headerText2 == null) {
                return false;
            }
            String text = headerText.getText();
            if (text == null) {
                return false;
            }
            // A null text on the second header makes equals return false.
            return text.equals(headerText2.getText());
        } else if (!GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit, -984916452) || !GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit2, -984916452)) {
            return (feedUnit instanceof GraphQLStory) && (feedUnit2 instanceof GraphQLStory) && areStoriesEquivalent((GraphQLStory) feedUnit, (GraphQLStory) feedUnit2);
        } else {
            GSTModelShape1S0000000 shape1Model = toShape1Model((GQLTypeModelWTreeFeedUnit) feedUnit);
            GSTModelShape1S0000000 shape1Model2 = toShape1Model((GQLTypeModelWTreeFeedUnit) feedUnit2);
            // Two null conversions count as equivalent; a single null does not.
            if (shape1Model == null || shape1Model2 == null) {
                if (shape1Model == shape1Model2) {
                    return true;
                }
                return false;
            }
            // The nested models at 1526 must match by the string at 231 of their child at 490
            GSTModelShape1S0000000 treeField = shape1Model.getTreeField(1526);
            GSTModelShape1S0000000 treeField2 = shape1Model2.getTreeField(1526);
            // Starts true so that two nulls at the same level still count as a match. Each level
            // where exactly one side is null sets it false.
            boolean sameTreeField = true;
            if (treeField != null && treeField2 != null) {
                GSTModelShape1S0000000 childField = treeField.getTreeField(490);
                GSTModelShape1S0000000 childField2;
                if (childField != null && (childField2 = treeField2.getTreeField(490)) != null) {
                    String value = childField.getStringField(231);
                    String value2;
                    if (value != null && (value2 = childField2.getStringField(231)) != null) {
                        sameTreeField = value.equals(value2);
                    } else if (value != null || childField2.getStringField(231) != null) {
                        sameTreeField = false;
                    }
                } else if (childField != treeField2.getTreeField(490)) {
                    sameTreeField = false;
                }
            } else if (treeField != treeField2) {
                sameTreeField = false;
            }
            // Because of the short-circuit, the wrapped stories are converted and compared only
            // when the nested field already matched.
            if (sameTreeField && areStoriesEquivalent(ModelConverter.convert(shape1Model.getModelField(3), GraphQLStory.class, -541423194), ModelConverter.convert(shape1Model2.getModelField(3), GraphQLStory.class, -541423194))) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Identity test used to tell whether two units are the same feed item. Each branch needs both
     * units to be of the same kind, and the checks run in a fixed order, so a pair matching
     * several tests is decided by the first. A pair that shares no kind returns false.
     */
    public static boolean areFeedUnitIdsEqual(FeedUnit feedUnit, FeedUnit feedUnit2) {
        String str;
        String str2;
        if (feedUnit == null || feedUnit2 == null) {
            if (feedUnit == feedUnit2) {
                return true;
            }
            return false;
        } else if ((GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit, -2053936379) && GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit2, -2053936379)) || ((GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit, 383255773) && GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit2, 383255773)) || (GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit, -1298696133) && GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit2, -1298696133)))) {
            GQLTypeModelWTreeFeedUnit gQLTypeModelWTreeShape2S0100000 = (GQLTypeModelWTreeFeedUnit) feedUnit;
            GQLTypeModelWTreeFeedUnit gQLTypeModelWTreeShape2S01000002 = (GQLTypeModelWTreeFeedUnit) feedUnit2;
            String id = gQLTypeModelWTreeShape2S0100000.getId();
            // A null first id returns false at once. A null second id makes the final equals
            // false, so any missing id means the units are not equal.
            if (id == null) {
                return false;
            }
            // str and str2 carry the pair to the single equals call at the end of the method.
            str2 = gQLTypeModelWTreeShape2S01000002.getId();
            str = id;
        } else if ((feedUnit instanceof GroupsYouShouldJoinFeedUnit) && (feedUnit2 instanceof GroupsYouShouldJoinFeedUnit)) {
            ModelKey groupsYouShouldJoinFeedUnit = (GroupsYouShouldJoinFeedUnit) feedUnit;
            ModelKey groupsYouShouldJoinFeedUnit2 = (GroupsYouShouldJoinFeedUnit) feedUnit2;
            // Null cache id on the first unit means not equal; a null on the second makes equals
            // return false.
            if (groupsYouShouldJoinFeedUnit.getCacheId() == null) {
                return false;
            }
            String cacheId = groupsYouShouldJoinFeedUnit.getCacheId();
            return cacheId.equals(groupsYouShouldJoinFeedUnit2.getCacheId());
        } else if ((feedUnit instanceof GraphQLGroupSetStoriesFeedUnit) && (feedUnit2 instanceof GraphQLGroupSetStoriesFeedUnit)) {
            GraphQLGroupSetStoriesFeedUnit graphQLGroupSetStoriesFeedUnit = (GraphQLGroupSetStoriesFeedUnit) feedUnit;
            GraphQLGroupSetStoriesFeedUnit graphQLGroupSetStoriesFeedUnit2 = (GraphQLGroupSetStoriesFeedUnit) feedUnit2;
            String cacheId2 = graphQLGroupSetStoriesFeedUnit.getCacheId();
            if (cacheId2 == null) {
                return false;
            }
            return cacheId2.equals(graphQLGroupSetStoriesFeedUnit2.getCacheId());
        } else if (GQLTypeModelWTreeShape4S0100000.hasTypeTag(feedUnit, -718875380) && GQLTypeModelWTreeShape4S0100000.hasTypeTag(feedUnit2, -718875380)) {
            GQLTypeModelWTreeShape4S0100000 gQLTypeModelWTreeShape4S0100000 = (GQLTypeModelWTreeShape4S0100000) feedUnit;
            GQLTypeModelWTreeShape4S0100000 gQLTypeModelWTreeShape4S01000002 = (GQLTypeModelWTreeShape4S0100000) feedUnit2;
            String unitId = gQLTypeModelWTreeShape4S0100000.getUnitId();
            if (unitId == null) {
                return false;
            }
            str2 = gQLTypeModelWTreeShape4S01000002.getUnitId();
            str = unitId;
        } else if (!GQLTypeModelWTreeShape3S0100000.compare(feedUnit, -2021939460) || !GQLTypeModelWTreeShape3S0100000.compare(feedUnit2, -2021939460)) {
            if ((feedUnit instanceof GraphQLQuickPromotionNativeTemplateFeedUnit) && (feedUnit2 instanceof GraphQLQuickPromotionNativeTemplateFeedUnit)) {
                GraphQLQuickPromotionNativeTemplateFeedUnit graphQLQuickPromotionNativeTemplateFeedUnit = (GraphQLQuickPromotionNativeTemplateFeedUnit) feedUnit;
                GraphQLQuickPromotionNativeTemplateFeedUnit graphQLQuickPromotionNativeTemplateFeedUnit2 = (GraphQLQuickPromotionNativeTemplateFeedUnit) feedUnit2;
                String cacheId3 = graphQLQuickPromotionNativeTemplateFeedUnit.getCacheId();
                if (cacheId3 == null) {
                    return false;
                }
                return cacheId3.equals(graphQLQuickPromotionNativeTemplateFeedUnit2.getCacheId());
            } else if (!GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit, -984916452) || !GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit2, -984916452)) {
                // Headers are identified by title here, while areFeedUnitsEquivalent compares
                // their header text.
                if ((feedUnit instanceof GraphQLGroupsSectionHeaderUnit) && (feedUnit2 instanceof GraphQLGroupsSectionHeaderUnit)) {
                    GraphQLGroupsSectionHeaderUnit graphQLGroupsSectionHeaderUnit = (GraphQLGroupsSectionHeaderUnit) feedUnit;
                    GraphQLGroupsSectionHeaderUnit graphQLGroupsSectionHeaderUnit2 = (GraphQLGroupsSectionHeaderUnit) feedUnit2;
                    String title = graphQLGroupsSectionHeaderUnit.getTitle();
                    if (title == null) {
                        return false;
                    }
                    return title.equals(graphQLGroupsSectionHeaderUnit2.getTitle());
                }
                if ((feedUnit instanceof GraphQLStory) && (feedUnit2 instanceof GraphQLStory)) {
                    GraphQLStory graphQLStory = (GraphQLStory) feedUnit;
                    GraphQLStory graphQLStory2 = (GraphQLStory) feedUnit2;
                    String id2 = graphQLStory.getId();
                    if (id2 == null) {
                        return false;
                    }
                    return id2.equals(graphQLStory2.getId());
                }
                // Any other pair, including a mix of kinds, is treated as different items.
                return false;
            } else {
                GQLTypeModelWTreeFeedUnit gQLTypeModelWTreeShape2S01000003 = (GQLTypeModelWTreeFeedUnit) feedUnit;
                GQLTypeModelWTreeFeedUnit gQLTypeModelWTreeShape2S01000004 = (GQLTypeModelWTreeFeedUnit) feedUnit2;
                String id3 = gQLTypeModelWTreeShape2S01000003.getId();
                if (id3 == null) {
                    return false;
                }
                str2 = gQLTypeModelWTreeShape2S01000004.getId();
                str = id3;
            }
        } else {
            GQLTypeModelWTreeShape3S0100000 gQLTypeModelWTreeShape3S0100000 = (GQLTypeModelWTreeShape3S0100000) feedUnit;
            GQLTypeModelWTreeShape3S0100000 gQLTypeModelWTreeShape3S01000002 = (GQLTypeModelWTreeShape3S0100000) feedUnit2;
            String stableId = gQLTypeModelWTreeShape3S0100000.getStableId();
            if (stableId == null) {
                return false;
            }
            str2 = gQLTypeModelWTreeShape3S01000002.getStableId();
            str = stableId;
        }
        // str is non-null on every path that reaches here, since each branch returns early on a
        // null first value.
        return str.equals(str2);
    }

    // Stories match when ids, local keys, counters, flags and top reaction nodes agree
    private static boolean areStoriesEquivalent(GraphQLStory graphQLStory, GraphQLStory graphQLStory2) {
        // Two null stories match and one null does not.
        if (graphQLStory == null || graphQLStory2 == null) {
            return graphQLStory == graphQLStory2;
        }
        String id = graphQLStory.getId();
        // When the first id is null, the result depends only on the second id being null as well.
        // Every other field is skipped, so two id-less stories count as equivalent whatever their
        // counters say.
        if (id == null) {
            return graphQLStory2.getId() == null;
        }
        String id2 = graphQLStory2.getId();
        if (id2 == null) {
            return false;
        }
        String localStoryKey = graphQLStory.getLocalStoryKey();
        String localStoryKey2;
        boolean sameLocalStoryKey;
        // Null-tolerant comparison: both keys null matches, one null does not, and two non-null
        // keys must be equal.
        if (localStoryKey != null && (localStoryKey2 = graphQLStory2.getLocalStoryKey()) != null) {
            sameLocalStoryKey = localStoryKey.equals(localStoryKey2);
        } else if (localStoryKey == null) {
            sameLocalStoryKey = graphQLStory2.getLocalStoryKey() == null;
        } else {
            sameLocalStoryKey = false;
        }
        // Any change in comment permission, like or comment ability, or reaction, comment or share
        // counts makes the stories differ. An updated counter therefore counts as a content change
        // even when the id is the same.
        if (sameLocalStoryKey && id.equals(id2) && graphQLStory.isCommentDisabled() == graphQLStory2.isCommentDisabled()
                && graphQLStory.getReactionCount() == graphQLStory2.getReactionCount()
                && graphQLStory.canLike() == graphQLStory2.canLike()
                && graphQLStory.canComment() == graphQLStory2.canComment()
                && graphQLStory.getCommentCount() == graphQLStory2.getCommentCount()
                && graphQLStory.getShareCount() == graphQLStory2.getShareCount()) {
            GraphQLFeedback feedback = graphQLStory.getFeedback();
            // Both feedbacks null means equivalent, and the reaction comparison below is skipped.
            if (feedback == null) {
                return graphQLStory2.getFeedback() == null;
            }
            GraphQLFeedback feedback2 = graphQLStory2.getFeedback();
            if (feedback2 == null) {
                return false;
            }
            GQLTypeModelWTreeShape1S0000000 topReactionConnection = feedback.getTopReactionConnection();
            // Same pattern for the top reaction connection: both null matches and one null does
            // not.
            if (topReactionConnection == null) {
                return feedback2.getTopReactionConnection() == null;
            }
            GQLTypeModelWTreeShape1S0000000 topReactionConnection2 = feedback2.getTopReactionConnection();
            if (topReactionConnection2 == null) {
                return false;
            }
            // Reaction nodes are compared position by position, so the same nodes in a different
            // order make the stories differ.
            ImmutableList nodes = topReactionConnection.getTreeList(128);
            int size = nodes.size();
            ImmutableList nodes2 = topReactionConnection2.getTreeList(128);
            // Sizes are checked first so the loop can index nodes2 with any index that is valid
            // for nodes.
            if (size != nodes2.size()) {
                return false;
            }
            for (int index = 0; index < nodes.size(); index++) {
                GQLTypeModelWTreeShape1S0000000 node = (GQLTypeModelWTreeShape1S0000000) nodes.get(index);
                GQLTypeModelWTreeShape1S0000000 node2 = (GQLTypeModelWTreeShape1S0000000) nodes2.get(index);
                boolean sameNode = true;
                // For each pair, both null matches and one null fails. When both exist, their
                // field 339 children are compared the same way, and then the string 386 of those
                // children is compared with null-equals rules.
                if (node == null) {
                    if (node2 != null) {
                        sameNode = false;
                    }
                } else if (node2 != null) {
                    GQLTypeModelWTreeShape1S0000000 nodeField = node.getTreeField(339);
                    if (nodeField == null) {
                        if (node2.getTreeField(339) != null) {
                            sameNode = false;
                        }
                    } else {
                        GQLTypeModelWTreeShape1S0000000 nodeField2 = node2.getTreeField(339);
                        if (nodeField2 != null) {
                            String key = nodeField.getStringField(386);
                            if (key != null) {
                                sameNode = key.equals(nodeField2.getStringField(386));
                            } else if (nodeField2.getStringField(386) != null) {
                                sameNode = false;
                            }
                        } else {
                            sameNode = false;
                        }
                    }
                } else {
                    sameNode = false;
                }
                // Stops at the first node pair that differs.
                if (!sameNode) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Maps one feed unit at position i to a component holder. The else-if chain is tried in order;
     * a story-wrapping unit whose story is null leaves the chain and continues to the header and
     * plain story checks below. eventHandler, eventHandler2 and eventHandler3 are passed as the
     * primary, secondary and tertiary events. groupsTabPrefs and unitFilterState are read only for
     * plain stories, gatekeeperHolder only for the top GYSJ kind, and graphQLModel only by the
     * three discover components.
     */
    public static BuiltComponentHolder createUnitComponent(SectionContext c, StoryProps storyProps, FeatureGate9 featureGate9, GroupsTabPrefs groupsTabPrefs, UnitFilterState unitFilterState, int i, FeedUnit feedUnit, EventHandler eventHandler, EventHandler eventHandler2, EventHandler eventHandler3, UnitLogger unitLogger, GatekeeperHolder gatekeeperHolder, LoggedUnitTags loggedUnitTags, GraphQLModel graphQLModel) {
        if (feedUnit instanceof GroupsYouShouldJoinFeedUnit) {
            // The unit is wrapped in feed props together with the shared story props; no engage
            // request or tag is made for this kind.
            FeedProps of = FeedProps.of((GroupsYouShouldJoinFeedUnit) feedUnit);
            ComponentBuilder7 newBuilder = BuiltComponentHolder.newBuilder();
            GroupsYouShouldJoinComponent groupsYouShouldJoinComponent = new GroupsYouShouldJoinComponent(((ComponentContext) c).context);
            Component component = ((ComponentContext) c).parentComponent;
            if (component != null) {
                ((Component) groupsYouShouldJoinComponent).parentScope = component.scope;
            }
            groupsYouShouldJoinComponent.feedProps = of;
            groupsYouShouldJoinComponent.storyProps = storyProps;
            newBuilder.component = groupsYouShouldJoinComponent;
            return newBuilder.build();
        } else if (feedUnit instanceof GraphQLGroupsTopGYSJUnit) {
            GraphQLGroupsTopGYSJUnit graphQLGroupsTopGYSJUnit = (GraphQLGroupsTopGYSJUnit) feedUnit;
            // Title comes from string field 108 of the unit's tree model. Subtitle is string field
            // 37 of nested tree 0, and is null when that nested tree is missing.
            Object treeModel = UnitHelper.toTreeModel(graphQLGroupsTopGYSJUnit);
            EngageRequest engageRequest = buildEngageRequest(Integer.valueOf(i));
            String title = GSTModelShape1S0000000.getStringValue((TreeModel) treeModel, 108);
            String str = GSTModelShape1S0000000.getTreeValue((TreeModel) treeModel, 0) != null
                    ? GSTModelShape1S0000000.getStringValue((TreeModel) GSTModelShape1S0000000.getTreeValue((TreeModel) treeModel, 0), 37) : null;
            // toBuilder carries over the request id, source and count, then adds the position as a
            // decimal string, so position 4 gives positionKey "4".
            EngageRequestBuilder builder = engageRequest.toBuilder();
            builder.positionKey = Integer.toString(i);
            builder.title = title;
            builder.subtitle = str;
            EngageRequest build = builder.build();
            // The request is built before validity is checked, but an invalid unit returns an
            // empty holder and records no tag.
            if (!UnitTypeUtil.isValidUnit(graphQLGroupsTopGYSJUnit)) {
                return BuiltComponentHolder.newEmptyBuilder();
            }
            addLoggedUnitTag(loggedUnitTags, "TOP_GYSJ_UNIT");
            // An experiment picks the engage variant; both variants get the same request, the
            // "ENGAGE_FEED" section id and the same source.
            if (((ExperimentConfig3) gatekeeperHolder.config).isEnabled(2306128225107383126L)) {
                ComponentBuilder7 newBuilder2 = BuiltComponentHolder.newBuilder();
                GroupsTopGysjEngageComponent groupsTopGysjEngageComponent = new GroupsTopGysjEngageComponent();
                Component component2 = ((ComponentContext) c).parentComponent;
                if (component2 != null) {
                    ((Component) groupsTopGysjEngageComponent).parentScope = component2.scope;
                }
                // The tree model is converted again here rather than reusing treeModel from above.
                groupsTopGysjEngageComponent.model = UnitHelper.toTreeModel(graphQLGroupsTopGYSJUnit);
                groupsTopGysjEngageComponent.engageRequest = build;
                groupsTopGysjEngageComponent.position = i;
                groupsTopGysjEngageComponent.sectionId = "ENGAGE_FEED";
                groupsTopGysjEngageComponent.sourceName = "cross_group_feed";
                newBuilder2.component = groupsTopGysjEngageComponent;
                return newBuilder2.build();
            }
            ComponentBuilder7 newBuilder2 = BuiltComponentHolder.newBuilder();
            GroupsTopGysjComponent groupsTopGysjComponent = new GroupsTopGysjComponent(((ComponentContext) c).context);
            Component component3 = ((ComponentContext) c).parentComponent;
            if (component3 != null) {
                ((Component) groupsTopGysjComponent).parentScope = component3.scope;
            }
            groupsTopGysjComponent.position = i;
            groupsTopGysjComponent.feedProps = FeedProps.of(graphQLGroupsTopGYSJUnit);
            groupsTopGysjComponent.storyProps = storyProps;
            groupsTopGysjComponent.engageRequest = build;
            groupsTopGysjComponent.sectionId = "ENGAGE_FEED";
            groupsTopGysjComponent.source = "cross_group_feed";
            newBuilder2.component = groupsTopGysjComponent;
            return newBuilder2.build();
        } else if (GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit, 551320549)) {
            GQLTypeModelWTreeFeedUnit gQLTypeModelWTreeShape2S0100000 = (GQLTypeModelWTreeFeedUnit) feedUnit;
            EngageRequest engageRequest2 = buildEngageRequest(Integer.valueOf(i));
            // String field 15 serves both as the request title and as the component's unitId
            // below. The subtitle is string 386 of nested model 1, and is null when that model is
            // missing.
            String stringField = gQLTypeModelWTreeShape2S0100000.getStringField(15);
            String subtitle = gQLTypeModelWTreeShape2S0100000.getNestedModel(1) != null ? gQLTypeModelWTreeShape2S0100000.getNestedModel(1).getStringField(386) : null;
            EngageRequestBuilder builder2 = engageRequest2.toBuilder();
            builder2.positionKey = Integer.toString(i);
            builder2.title = stringField;
            builder2.subtitle = subtitle;
            EngageRequest build2 = builder2.build();
            ComponentBuilder7 newBuilder3 = BuiltComponentHolder.newBuilder();
            DiscoverMultiSuggestionsComponent discoverMultiSuggestionsComponent = new DiscoverMultiSuggestionsComponent(((ComponentContext) c).context);
            Component component4 = ((ComponentContext) c).parentComponent;
            if (component4 != null) {
                ((Component) discoverMultiSuggestionsComponent).parentScope = component4.scope;
            }
            // Feed props are set only when storyProps holds a FeedProps2; any other value, or null
            // storyProps, leaves them null.
            discoverMultiSuggestionsComponent.feedProps = storyProps != null && storyProps.value instanceof FeedProps2 ? (FeedProps2) storyProps.value : null;
            discoverMultiSuggestionsComponent.position = i;
            discoverMultiSuggestionsComponent.engageRequest = build2;
            discoverMultiSuggestionsComponent.unitId = gQLTypeModelWTreeShape2S0100000.getStringField(15);
            discoverMultiSuggestionsComponent.trackingData = "cross_group_feed";
            discoverMultiSuggestionsComponent.sessionId = "ENGAGE_FEED";
            // Same convert-or-reinterpret choice as toShape1Model, but it falls back to model
            // variant 0 and uses a different type id.
            discoverMultiSuggestionsComponent.story = gQLTypeModelWTreeShape2S0100000 == null ? null : ((HybridData) gQLTypeModelWTreeShape2S0100000).isValid() ? ModelConverter.convert(gQLTypeModelWTreeShape2S0100000, GSTModelShape1S0000000.class, -2077564785) : ((TreeJNI) gQLTypeModelWTreeShape2S0100000.copyModelVariant(0)).reinterpret(GSTModelShape1S0000000.class, -2077564785);
            newBuilder3.component = discoverMultiSuggestionsComponent;
            return newBuilder3.build();
        } else if (feedUnit instanceof GraphQLGroupSetStoriesFeedUnit) {
            ComponentBuilder7 newBuilder4 = BuiltComponentHolder.newBuilder();
            GroupsSetStoriesComponent groupsSetStoriesComponent = new GroupsSetStoriesComponent(((ComponentContext) c).context);
            com.facebook.litho.ResourceResolver resourceResolver3 = ((ComponentContext) c).resourceResolver;
            Component component5 = ((ComponentContext) c).parentComponent;
            if (component5 != null) {
                ((Component) groupsSetStoriesComponent).parentScope = component5.scope;
            }
            groupsSetStoriesComponent.feedUnit = (GraphQLGroupSetStoriesFeedUnit) feedUnit;
            // The environment is taken from storyProps only when its value is a FeedEnvironment;
            // otherwise it is null.
            groupsSetStoriesComponent.environment = storyProps != null && storyProps.value instanceof FeedEnvironment ? (FeedEnvironment) storyProps.value : null;
            groupsSetStoriesComponent.trackingId = "groups_tab_feed";
            groupsSetStoriesComponent.position = i;
            YogaEdge yogaEdge = YogaEdge.VERTICAL;
            // Vertical padding comes from a dimension resource in pixels; the three discover
            // branches below use the same resource.
            int dimensionPx = resourceResolver3.getDimensionPx(2132082690);
            Component.getCommonProps(groupsSetStoriesComponent).paddingPx(yogaEdge, dimensionPx);
            newBuilder4.component = groupsSetStoriesComponent;
            return newBuilder4.build();
        } else if (GQLTypeModelWTreeShape4S0100000.hasTypeTag(feedUnit, -718875380)) {
            FeedProps of2 = FeedProps.of((GQLTypeModelWTreeShape4S0100000) feedUnit);
            // The gate is read on every call. When it is on, the component gets neither click nor
            // long-click handler and is told through experimentEnabled. Reassigning the parameters
            // affects only this branch, since it returns.
            boolean isEnabled = ((GatekeeperStore) ServiceLocator.get(0, 41425, featureGate9.injector)).isEnabled(282518654354940L);
            ComponentBuilder7 newBuilder5 = BuiltComponentHolder.newBuilder();
            GroupsCrossGroupComponent groupsCrossGroupComponent = new GroupsCrossGroupComponent(((ComponentContext) c).context);
            Component component6 = ((ComponentContext) c).parentComponent;
            if (component6 != null) {
                ((Component) groupsCrossGroupComponent).parentScope = component6.scope;
            }
            groupsCrossGroupComponent.feedProps = of2;
            groupsCrossGroupComponent.storyProps = storyProps;
            groupsCrossGroupComponent.position = i;
            groupsCrossGroupComponent.experimentEnabled = isEnabled;
            if (isEnabled) {
                eventHandler3 = null;
            }
            CommonProps builder3 = Component.getCommonProps(groupsCrossGroupComponent);
            builder3.clickHandler(eventHandler3);
            if (isEnabled) {
                eventHandler2 = null;
            }
            builder3.longClickHandler(eventHandler2);
            newBuilder5.component = groupsCrossGroupComponent;
            return newBuilder5.build();
        } else if (GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit, -2053936379)) {
            GQLTypeModelWTreeFeedUnit gQLTypeModelWTreeShape2S01000002 = (GQLTypeModelWTreeFeedUnit) feedUnit;
            // Converted with fallback variant 1. A unit that failed conversion still passes a null
            // model to the component.
            TreeJNI convert = gQLTypeModelWTreeShape2S01000002 == null ? null : ((HybridData) gQLTypeModelWTreeShape2S01000002).isValid() ? ModelConverter.convert(gQLTypeModelWTreeShape2S01000002, GSTModelShape1S0000000.class, -631760269) : ((TreeJNI) gQLTypeModelWTreeShape2S01000002.copyModelVariant(1)).reinterpret(GSTModelShape1S0000000.class, -631760269);
            EngageRequest build3 = buildEngageRequest(Integer.valueOf(i));
            // The enum constant's name becomes the logged tag. No tag is recorded when the unit
            // type is missing.
            GraphQLGroupsTabUnitType unitType = GSTModelShape1S0000000.getGroupsTabUnitType(convert, -368725456);
            if (unitType != null) {
                addLoggedUnitTag(loggedUnitTags, unitType.name());
            }
            ComponentBuilder7 newBuilder6 = BuiltComponentHolder.newBuilder();
            DiscoverSuggestionHScrollComponent discoverSuggestionHScrollComponent = new DiscoverSuggestionHScrollComponent(((ComponentContext) c).context);
            com.facebook.litho.ResourceResolver resourceResolver32 = ((ComponentContext) c).resourceResolver;
            Component component7 = ((ComponentContext) c).parentComponent;
            if (component7 != null) {
                ((Component) discoverSuggestionHScrollComponent).parentScope = component7.scope;
            }
            discoverSuggestionHScrollComponent.sectionData = build3;
            // position is always 0 for this component, while the real feed position goes in
            // feedIndex.
            discoverSuggestionHScrollComponent.position = 0;
            discoverSuggestionHScrollComponent.unitId = "cross_group_feed";
            discoverSuggestionHScrollComponent.sectionId = "ENGAGE_FEED";
            discoverSuggestionHScrollComponent.model = convert;
            YogaEdge yogaEdge2 = YogaEdge.VERTICAL;
            int dimensionPx2 = resourceResolver32.getDimensionPx(2132082690);
            Component.getCommonProps(discoverSuggestionHScrollComponent).paddingPx(yogaEdge2, dimensionPx2);
            discoverSuggestionHScrollComponent.impressionTracker = graphQLModel;
            // The logging model wraps the raw unit, not the converted model.
            discoverSuggestionHScrollComponent.loggingModel = StoryAttachmentHolder.create(gQLTypeModelWTreeShape2S01000002);
            discoverSuggestionHScrollComponent.feedIndex = i;
            newBuilder6.component = discoverSuggestionHScrollComponent;
            return newBuilder6.build();
        } else if (GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit, 383255773)) {
            GQLTypeModelWTreeFeedUnit gQLTypeModelWTreeShape2S01000003 = (GQLTypeModelWTreeFeedUnit) feedUnit;
            // Same conversion pattern, with fallback variant 2 and its own type id.
            TreeJNI convert2 = gQLTypeModelWTreeShape2S01000003 == null ? null : ((HybridData) gQLTypeModelWTreeShape2S01000003).isValid() ? ModelConverter.convert(gQLTypeModelWTreeShape2S01000003, GSTModelShape1S0000000.class, 19898730) : ((TreeJNI) gQLTypeModelWTreeShape2S01000003.copyModelVariant(2)).reinterpret(GSTModelShape1S0000000.class, 19898730);
            EngageRequest build4 = buildEngageRequest(Integer.valueOf(i));
            addLoggedUnitTag(loggedUnitTags, "BROWSE_CATEGORIES");
            ComponentBuilder7 newBuilder7 = BuiltComponentHolder.newBuilder();
            DiscoverCategoriesComponent discoverCategoriesComponent = new DiscoverCategoriesComponent(((ComponentContext) c).context);
            com.facebook.litho.ResourceResolver resourceResolver33 = ((ComponentContext) c).resourceResolver;
            Component component8 = ((ComponentContext) c).parentComponent;
            if (component8 != null) {
                ((Component) discoverCategoriesComponent).parentScope = component8.scope;
            }
            // As with the hscroll above, position is fixed at 0 and this component has no field
            // for the feed position.
            discoverCategoriesComponent.position = 0;
            discoverCategoriesComponent.sectionData = build4;
            discoverCategoriesComponent.unitId = "ENGAGE_FEED";
            discoverCategoriesComponent.model = convert2;
            discoverCategoriesComponent.showSeparator = true;
            YogaEdge yogaEdge3 = YogaEdge.VERTICAL;
            int dimensionPx3 = resourceResolver33.getDimensionPx(2132082690);
            Component.getCommonProps(discoverCategoriesComponent).paddingPx(yogaEdge3, dimensionPx3);
            discoverCategoriesComponent.impressionTracker = graphQLModel;
            newBuilder7.component = discoverCategoriesComponent;
            return newBuilder7.build();
        } else if (GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit, -1298696133)) {
            GQLTypeModelWTreeFeedUnit gQLTypeModelWTreeShape2S01000004 = (GQLTypeModelWTreeFeedUnit) feedUnit;
            // Same conversion pattern, with fallback variant 4 and its own type id.
            TreeJNI convert3 = gQLTypeModelWTreeShape2S01000004 == null ? null : ((HybridData) gQLTypeModelWTreeShape2S01000004).isValid() ? ModelConverter.convert(gQLTypeModelWTreeShape2S01000004, GSTModelShape1S0000000.class, 95806061) : ((TreeJNI) gQLTypeModelWTreeShape2S01000004.copyModelVariant(4)).reinterpret(GSTModelShape1S0000000.class, 95806061);
            EngageRequest build5 = buildEngageRequest(Integer.valueOf(i));
            addLoggedUnitTag(loggedUnitTags, "INVITE_HSCROLL");
            ComponentBuilder7 newBuilder8 = BuiltComponentHolder.newBuilder();
            DiscoverInvitesHscrollComponent discoverInvitesHscrollComponent = new DiscoverInvitesHscrollComponent(((ComponentContext) c).context);
            com.facebook.litho.ResourceResolver resourceResolver34 = ((ComponentContext) c).resourceResolver;
            Component component9 = ((ComponentContext) c).parentComponent;
            if (component9 != null) {
                ((Component) discoverInvitesHscrollComponent).parentScope = component9.scope;
            }
            // Position is again fixed at 0, and graphQLModel is passed as the story rather than as
            // an impression tracker.
            discoverInvitesHscrollComponent.position = 0;
            discoverInvitesHscrollComponent.pageId = "ENGAGE_FEED";
            discoverInvitesHscrollComponent.section = build5;
            discoverInvitesHscrollComponent.rootModel = convert3;
            YogaEdge yogaEdge4 = YogaEdge.VERTICAL;
            int dimensionPx4 = resourceResolver34.getDimensionPx(2132082690);
            Component.getCommonProps(discoverInvitesHscrollComponent).paddingPx(yogaEdge4, dimensionPx4);
            discoverInvitesHscrollComponent.story = graphQLModel;
            newBuilder8.component = discoverInvitesHscrollComponent;
            return newBuilder8.build();
        } else if (GQLTypeModelWTreeShape3S0100000.compare(feedUnit, -2021939460)) {
            // This kind gets only feed props and the position, without story props or handlers.
            FeedProps of3 = FeedProps.of((GQLTypeModelWTreeShape3S0100000) feedUnit);
            ComponentBuilder7 newBuilder9 = BuiltComponentHolder.newBuilder();
            GroupsFeedUnitComponent groupsFeedUnitComponent = new GroupsFeedUnitComponent(((ComponentContext) c).context);
            Component component10 = ((ComponentContext) c).parentComponent;
            if (component10 != null) {
                ((Component) groupsFeedUnitComponent).parentScope = component10.scope;
            }
            groupsFeedUnitComponent.feedProps = of3;
            groupsFeedUnitComponent.position = i;
            newBuilder9.component = groupsFeedUnitComponent;
            return newBuilder9.build();
        } else if (feedUnit instanceof GraphQLQuickPromotionNativeTemplateFeedUnit) {
            GraphQLQuickPromotionNativeTemplateFeedUnit graphQLQuickPromotionNativeTemplateFeedUnit = (GraphQLQuickPromotionNativeTemplateFeedUnit) feedUnit;
            ComponentBuilder7 newBuilder10 = BuiltComponentHolder.newBuilder();
            QuickPromotionComponent quickPromotionComponent = new QuickPromotionComponent();
            Component component11 = ((ComponentContext) c).parentComponent;
            if (component11 != null) {
                ((Component) quickPromotionComponent).parentScope = component11.scope;
            }
            // The quick promotion gets all three handlers unchanged, unlike the cross-group
            // branch, which can drop them.
            quickPromotionComponent.unit = graphQLQuickPromotionNativeTemplateFeedUnit;
            quickPromotionComponent.primaryEvent = eventHandler;
            quickPromotionComponent.tertiaryEvent = eventHandler3;
            quickPromotionComponent.secondaryEvent = eventHandler2;
            newBuilder10.component = quickPromotionComponent;
            return newBuilder10.build();
        } else if (GQLTypeModelWTreeFeedUnit.isInstanceWithTag(feedUnit, -984916452)) {
            GSTModelShape1S0000000 shape1Model = toShape1Model((GQLTypeModelWTreeFeedUnit) feedUnit);
            // The wrapped story is model field 3, the same field that areFeedUnitsEquivalent
            // converts and compares.
            GraphQLStory graphQLStory = ModelConverter.convert(shape1Model.getModelField(3), GraphQLStory.class, -541423194);
            GSTModelShape1S0000000 treeField = shape1Model.getTreeField(1526);
            // A null story falls through to the checks after this chain and, matching none of
            // them, ends in the empty layout.
            if (graphQLStory != null) {
                // Logged before the component is built, with the same call the plain story path
                // makes.
                unitLogger.logUnit(graphQLStory.getCacheId(), 3);
                FeedProps of4 = FeedProps.of(graphQLStory);
                ComponentBuilder7 newBuilder11 = BuiltComponentHolder.newBuilder();
                GroupsStoryComponent groupsStoryComponent = new GroupsStoryComponent(((ComponentContext) c).context);
                Component component12 = ((ComponentContext) c).parentComponent;
                if (component12 != null) {
                    ((Component) groupsStoryComponent).parentScope = component12.scope;
                }
                // The nested field 1526 model is handed to the component alongside the converted
                // story.
                groupsStoryComponent.storyModel = treeField;
                groupsStoryComponent.feedProps = of4;
                groupsStoryComponent.storyProps = storyProps;
                groupsStoryComponent.primaryEvent = eventHandler;
                groupsStoryComponent.tertiaryEvent = eventHandler3;
                groupsStoryComponent.secondaryEvent = eventHandler2;
                newBuilder11.component = groupsStoryComponent;
                return newBuilder11.build();
            }
        }
        if (feedUnit instanceof GraphQLGroupsSectionHeaderUnit) {
            GraphQLTextWithEntities headerText = ((GraphQLGroupsSectionHeaderUnit) feedUnit).getHeaderText();
            // TextUtils.isEmpty is true for both null and "", so headers without visible text fall
            // through to the empty layout.
            if (!(headerText == null || TextUtils.isEmpty(headerText.getText()))) {
                boolean isEnabled2 = ((GatekeeperStore) ServiceLocator.get(0, 41425, featureGate9.injector)).isEnabled(289717020075506L);
                ComponentBuilder7 newBuilder12 = BuiltComponentHolder.newBuilder();
                // The gate switches to the smaller headline style with tighter spacing: 8dp top
                // and 4dp bottom when on, 12dp on both when off. Horizontal padding is 16dp either
                // way.
                TextComponentBuilder create = TextComponentFactory.create(c).setText(headerText.getText()).setTextStyle(isEnabled2 ? TextStyle3.HEADLINE4 : TextStyle3.HEADLINE2);
                create.setPadding(YogaEdge.TOP, isEnabled2 ? 8.0f : 12.0f);
                create.setPadding(YogaEdge.BOTTOM, isEnabled2 ? 4.0f : 12.0f);
                create.setPadding(YogaEdge.HORIZONTAL, 16.0f);
                newBuilder12.component = create.build(callerContext);
                return newBuilder12.build();
            }
        }
        if (feedUnit instanceof GraphQLStory) {
            GraphQLStory graphQLStory2 = (GraphQLStory) feedUnit;
            // The unit is logged even when the filters below end up hiding it.
            unitLogger.logUnit(graphQLStory2.getCacheId(), 3);
            FeedProps of5 = FeedProps.of(graphQLStory2);
            boolean shouldShow = false;
            // A local story key already in seenUnitIds keeps shouldShow false. Otherwise the story
            // is shown unless it appears among the first limit entries of the prefs.
            if (!unitFilterState.seenUnitIds.contains(graphQLStory2.getLocalStoryKey())) {
                shouldShow = true;
                int found = 0;
                // The scan length is a gatekeeper long cast to int. A limit of 0 or below skips
                // the loop, so the story is shown; a limit of 3 checks prefs entries 0, 1 and 2.
                int limit = (int) ((GatekeeperStore) ServiceLocator.get(0, 41425, featureGate9.injector)).getLong(571191998548686L);
                int index = 0;
                while (true) {
                    if (index >= limit) {
                        break;
                    }
                    // Null entries are skipped. A match is found by equals against the story's
                    // local key.
                    String unitId = groupsTabPrefs.getUnitIdAt(index);
                    if (unitId != null && unitId.equals(graphQLStory2.getLocalStoryKey())) {
                        found = 1;
                        break;
                    }
                    index++;
                }
                // A story already listed in the prefs is not shown again
                if (found != 0) {
                    shouldShow = false;
                }
            }
            if (shouldShow) {
                ComponentBuilder7 newBuilder13 = BuiltComponentHolder.newBuilder();
                StoryUnitComponent storyUnitComponent = new StoryUnitComponent(((ComponentContext) c).context);
                Component component13 = ((ComponentContext) c).parentComponent;
                if (component13 != null) {
                    ((Component) storyUnitComponent).parentScope = component13.scope;
                }
                storyUnitComponent.feedProps = of5;
                storyUnitComponent.storyProps = storyProps;
                storyUnitComponent.primaryEvent = eventHandler;
                storyUnitComponent.tertiaryEvent = eventHandler3;
                storyUnitComponent.secondaryEvent = eventHandler2;
                newBuilder13.component = storyUnitComponent;
                return newBuilder13.build();
            }
        }
        // Fallback for unknown kinds, invalid or filtered units, blank headers and tagged units
        // with no story. The caller still gets a holder, with an empty layout.
        ComponentBuilder7 newBuilder14 = BuiltComponentHolder.newBuilder();
        newBuilder14.component = (EmptyLayout) EmptyLayout.create(c).component;
        return newBuilder14.build();
    }
}
