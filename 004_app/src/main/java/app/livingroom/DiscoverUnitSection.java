/*
 * Picks and configures the child section or component for one tab unit, chosen by the unit's
 * GraphQL type name. A0E first decides whether the unit is renderable: two type names need nested
 * content checks, and any other name only needs a non-null unit. It then maps the type name to an
 * integer kind and builds the matching child. Each child receives a subset of this section's
 * props, often under different names, such as title becoming a session id. A0W compares every prop
 * for equality, and BUY delegates to it.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import X._1E5;
import X._9zZ;

import com.facebook.graphql.enums.GraphQLGroupsTabUnitType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Strings;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Children;

public final class DiscoverUnitSection extends Section {

    /**
     * Used only by kinds 8 and 9, as the argument to unitHelper.createProps.
     */
    @Comparable(type = 13)
    public Context context;
    /**
     * Handed only to the interest wizard section, as its paginationState.
     */
    @Comparable(type = 13)
    public ChainedValueNode spotlightState;
    @Comparable(type = 3)
    public int position;
    @Comparable(type = 13)
    public EngageRequest tabStyle;
    /**
     * Reused per child: style for kind 0, unitId for kind 1, nextCursor for kinds 8 and 9, pageId
     * for kind 10.
     */
    @Comparable(type = 13)
    public String subtitle;
    /**
     * Used only by kinds 8 and 9 to build storyProps.
     */
    @Comparable(type = 13)
    public ResourceHelper unitHelper;
    /**
     * Read only by kind 8.
     */
    @Comparable(type = 3)
    public boolean firstInTab;
    /**
     * Given as callbacks to the scroll section (kind 0) and the wizard section (kinds 0, 6, 7).
     */
    @Comparable(type = 13)
    public ChainedDispatcher sectionState;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 unit;
    /**
     * Reused per child: sectionId for kind 0 and sessionId for kinds 8 and 9.
     */
    @Comparable(type = 13)
    public String title;
    /**
     * Becomes the wizard section's key; when it is null, no wizard section is built.
     */
    @Comparable(type = 13)
    public Long sectionId;

    public DiscoverUnitSection() {
        super("GroupsTabDiscoverUnitSection");
    }

    /**
     * Returns null for a unit that fails the renderable checks; a renderable unit whose type name
     * maps to no kind reaches the default branch, so no child is added.
     */
    public final Children A0E(SectionContext c) {
        int position = this.position;
        EngageRequest engageRequest = this.tabStyle;
        GSTModelShape1S0000000 unit = this.unit;
        Context context = this.context;
        String title = this.title;
        String subtitle = this.subtitle;
        ResourceHelper resourceHelper = this.unitHelper;
        boolean firstInTab = this.firstInTab;
        ChainedValueNode chainedValueNode = this.spotlightState;
        ChainedDispatcher chainedDispatcher = this.sectionState;
        Long sectionId = this.sectionId;
        Children.Builder children = Children.A00();
        boolean renderable;
        // A top suggestions unit renders only if UnitTypeUtil.isValid accepts its content.
        if (unit != null && "GroupsTopGYSJUnit".equals(((TreeJNI) unit).getTypeName())) {
            renderable = UnitTypeUtil.isValid(UnitHelper.getContent(unit));
        } else if (unit != null && "GroupsMultiGYSJStoryUnit".equals(((TreeJNI) unit).getTypeName())) {
            // A multi-story unit needs a non-null A2O(unit, 28) and a non-empty A8g(138) list on
            // the A1R(unit, 67) model.
            if (GSTModelShape1S0000000.A2O(unit, 28) != null) {
                GSTModelShape1S0000000 storyModel = GSTModelShape1S0000000.A1R(unit, 67);
                renderable = storyModel != null && ListUtils.isNotEmpty(storyModel.A8g(138));
            } else {
                renderable = false;
            }
        } else {
            // Every other type only needs a non-null unit here; an unknown type still passes and
            // is filtered by the kind mapping below.
            renderable = unit != null;
        }
        if (!renderable) {
            return null;
        }
        // A switch on a null String throws NullPointerException, so a missing type name is turned
        // into an empty string and maps to kind -1.
        String typeName = Strings.nullToEmpty(((TreeJNI) unit).getTypeName());
        // Map the unit type name to the kind of child that renders it.
        int unitKind = -1;
        switch (typeName) {
            case "GroupsTabSectionHeaderUnit":
                unitKind = 5;
                break;
            case "GroupsTabGroupSuggestionRowUnit":
                unitKind = 4;
                break;
            case "GroupsMultiGYSJStoryUnit":
                unitKind = 9;
                break;
            case "GroupsTabSearchUnit":
                unitKind = 2;
                break;
            case "GroupsTabSpotlightUnit":
                unitKind = 3;
                break;
            case "GroupsTopGYSJUnit":
                unitKind = 8;
                break;
            case "GroupsTabInterestWizardPromoCardWithPillsUnit":
                unitKind = 6;
                break;
            case "GroupsTabNativeTemplateUnit":
                unitKind = 11;
                break;
            case "GroupsTabInterestWizardPromoCardWithImageUnit":
                unitKind = 7;
                break;
            default:
                // These three names are compared only when no literal case matches; a name
                // matching none of them leaves unitKind at -1.
                if (typeName.equals(StringTable.get(41))) {
                    unitKind = 0;
                } else if (typeName.equals(StringTable.get(144))) {
                    unitKind = 1;
                } else if (typeName.equals(StringTable.get(145))) {
                    unitKind = 10;
                }
                break;
        }
        switch (unitKind) {
            case 0:
                // The break sits inside the if, so only an INTERESTS_SUGGESTIONS unit falls
                // through to the wizard case.
                if (unit.A5G() != GraphQLGroupsTabUnitType.INTERESTS_SUGGESTIONS) {
                    DiscoverSuggestionScrollSection scrollSection = new DiscoverSuggestionScrollSection();
                    scrollSection.sectionContext = engageRequest;
                    scrollSection.sectionId = title;
                    scrollSection.position = position;
                    scrollSection.style = subtitle;
                    scrollSection.callbacks = chainedDispatcher;
                    scrollSection.unitModel = unit;
                    children.A01(scrollSection);
                    break;
                }
                // Interest suggestion units are rendered as interest wizard cards.
            case 6:
            case 7: {
                DiscoverInterestWizardSection wizardSection;
                // The key is String.valueOf(sectionId), so without an id wizardSection stays null
                // and that null is what goes to children.A01.
                if (sectionId == null) {
                    wizardSection = null;
                } else {
                    wizardSection = new DiscoverInterestWizardSection();
                    wizardSection.sectionContext = engageRequest;
                    wizardSection.position = position;
                    wizardSection.unitModel = unit;
                    wizardSection.paginationState = chainedValueNode;
                    wizardSection.callbacks = chainedDispatcher;
                    ((Section) wizardSection).setKey(String.valueOf(sectionId));
                }
                children.A01(wizardSection);
                break;
            }
            case 1: {
                _1E5 builder = _9zZ.A00(c);
                DiscoverCategoriesComponent categories = new DiscoverCategoriesComponent(((ComponentContext) c).A09);
                Component scope = ((ComponentContext) c).A04;
                if (scope != null) {
                    ((Component) categories).A08 = scope.A06;
                }
                categories.model = unit;
                categories.sectionData = engageRequest;
                categories.position = position;
                // Category rows always show their separator, whatever their position.
                categories.showSeparator = true;
                categories.unitId = subtitle;
                builder.A08(categories);
                children.A01(builder.A06());
                break;
            }
            case 2: {
                _1E5 builder = _9zZ.A00(c);
                DiscoverSearchUnitComponent suggestion = new DiscoverSearchUnitComponent(((ComponentContext) c).A09);
                Component scope = ((ComponentContext) c).A04;
                if (scope != null) {
                    ((Component) suggestion).A08 = scope.A06;
                }
                suggestion.sectionContext = engageRequest;
                suggestion.position = position;
                suggestion.unitModel = unit;
                builder.A08(suggestion);
                children.A01(builder.A06());
                break;
            }
            case 3: {
                _1E5 builder = _9zZ.A00(c);
                DiscoverSpotlightSection spotlight = new DiscoverSpotlightSection(((ComponentContext) c).A09);
                Component scope = ((ComponentContext) c).A04;
                if (scope != null) {
                    ((Component) spotlight).A08 = scope.A06;
                }
                spotlight.tabStyle = engageRequest;
                spotlight.position = position;
                spotlight.unit = unit;
                builder.A08(spotlight);
                children.A01(builder.A06());
                break;
            }
            case 4: {
                _1E5 builder = _9zZ.A00(c);
                GroupsTabDiscoverSuggestionRowUnitComponent suggestionRow = new GroupsTabDiscoverSuggestionRowUnitComponent(((ComponentContext) c).A09);
                Component scope = ((ComponentContext) c).A04;
                if (scope != null) {
                    ((Component) suggestionRow).A08 = scope.A06;
                }
                suggestionRow.suggestion = unit;
                suggestionRow.loggingParams = engageRequest;
                suggestionRow.position = position;
                builder.A08(suggestionRow);
                children.A01(builder.A06());
                break;
            }
            case 5: {
                // The header is added only when A8R(1594) has non-null, non-empty text; otherwise
                // this kind adds nothing at all.
                GSTModelShape1S0000000 headerModel = unit.A8R(1594);
                if (headerModel != null) {
                    String headerText = headerModel.A8i(508);
                    if (!StringUtil.isNullOrEmpty(headerText)) {
                        _1E5 headerBuilder = _9zZ.A00(c);
                        DiscoverSectionHeaderComponent header = new DiscoverSectionHeaderComponent();
                        Component scope = ((ComponentContext) c).A04;
                        if (scope != null) {
                            ((Component) header).A08 = scope.A06;
                        }
                        // As in the spotlight header, only position 0 gets a divider.
                        header.showDivider = position == 0;
                        header.bottomSpacing = 8;
                        header.text = headerText;
                        headerBuilder.A08(header);
                        children.A01(headerBuilder.A06());
                        GSTModelShape1S0000000 linkModel = unit.A8R(1500);
                        String linkText;
                        _9zZ linkSection;
                        // The link subtitle needs only non-null text, so an empty string still
                        // builds a subtitle row; when the model or text is missing, linkSection is
                        // null and that null goes to children.A01.
                        if (linkModel != null && (linkText = linkModel.A8i(508)) != null) {
                            _1E5 linkBuilder = _9zZ.A00(c);
                            DiscoverSectionSubtitleComponent link = new DiscoverSectionSubtitleComponent();
                            Component linkScope = ((ComponentContext) c).A04;
                            if (linkScope != null) {
                                ((Component) link).A08 = linkScope.A06;
                            }
                            link.bottomPadding = 8;
                            link.subtitle = linkText;
                            link.showIcon = false;
                            linkBuilder.A08(link);
                            linkSection = linkBuilder.A06();
                        } else {
                            linkSection = null;
                        }
                        children.A01(linkSection);
                    }
                }
                break;
            }
            // Kinds 8 and 9 derive a new request from tabStyle through toBuilder and build, adding
            // the position as a decimal string, the unit id from A8i(534) and a detail id;
            // position 3 becomes "3".
            case 8: {
                DiscoverTopSuggestionsSection pills = new DiscoverTopSuggestionsSection(((ComponentContext) c).A09);
                pills.unitModel = unit;
                String unitId = unit.A8i(534);
                GSTModelShape1S0000000 detailModel = unit.A8R(197);
                // The detail id is null when the unit has no A8R(197) model.
                String detailId = detailModel != null ? detailModel.A8i(231) : null;
                EngageRequestBuilder requestBuilder = engageRequest.toBuilder();
                requestBuilder.position = Integer.toString(position);
                requestBuilder.unitId = unitId;
                requestBuilder.detailId = detailId;
                pills.sectionContext = requestBuilder.build();
                pills.position = position;
                // Both story kinds call createProps with false and the context prop; a null
                // unitHelper would throw here.
                pills.storyProps = resourceHelper.createProps(context, false);
                pills.sessionId = title;
                pills.nextCursor = subtitle;
                pills.firstInTab = firstInTab;
                children.A01(pills);
                break;
            }
            case 9: {
                DiscoverMultiSuggestionsStoriesUnitSection storySection = new DiscoverMultiSuggestionsStoriesUnitSection();
                storySection.position = position;
                String unitId = unit.A8i(534);
                GSTModelShape1S0000000 detailModel = unit.A8R(197);
                String detailId = detailModel != null ? detailModel.A8i(231) : null;
                EngageRequestBuilder requestBuilder = engageRequest.toBuilder();
                requestBuilder.position = Integer.toString(position);
                requestBuilder.unitId = unitId;
                requestBuilder.detailId = detailId;
                storySection.sectionContext = requestBuilder.build();
                storySection.nextCursor = subtitle;
                // The story section's title is the unit id, not the title prop, which becomes its
                // sessionId.
                storySection.title = unitId;
                storySection.sessionId = title;
                storySection.stories = unit;
                storySection.storyProps = resourceHelper.createProps(context, false);
                children.A01(storySection);
                break;
            }
            case 10: {
                _1E5 builder = _9zZ.A00(c);
                DiscoverInvitesHscrollComponent unitRow = new DiscoverInvitesHscrollComponent(((ComponentContext) c).A09);
                Component scope = ((ComponentContext) c).A04;
                if (scope != null) {
                    ((Component) unitRow).A08 = scope.A06;
                }
                unitRow.position = position;
                unitRow.pageId = subtitle;
                unitRow.section = engageRequest;
                unitRow.rootModel = unit;
                builder.A08(unitRow);
                children.A01(builder.A06());
                break;
            }
            case 11: {
                _1E5 builder = _9zZ.A00(c);
                DiscoverNativeTemplateUnitComponent nativeTemplate = new DiscoverNativeTemplateUnitComponent(((ComponentContext) c).A09);
                Component scope = ((ComponentContext) c).A04;
                if (scope != null) {
                    ((Component) nativeTemplate).A08 = scope.A06;
                }
                nativeTemplate.position = position;
                nativeTemplate.sectionContext = engageRequest;
                nativeTemplate.unitModel = unit;
                builder.A08(nativeTemplate);
                children.A01(builder.A06());
                break;
            }
            default:
                break;
        }
        return children.A00;
    }

    /**
     * Returns true for the same object; otherwise the other section must be the same class and
     * every prop must match. Nullable props match when both are null or when equals holds, and
     * unit is compared through TreeJNI.equals.
     */
    @Override
    public final boolean A0W(Section section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        DiscoverUnitSection discoverUnitSection = (DiscoverUnitSection) section;
        boolean equivalent = (this.title != null ? this.title.equals(discoverUnitSection.title) : discoverUnitSection.title == null) && this.firstInTab == discoverUnitSection.firstInTab && (this.context != null ? this.context.equals(discoverUnitSection.context) : discoverUnitSection.context == null) && (this.spotlightState != null ? this.spotlightState.equals(discoverUnitSection.spotlightState) : discoverUnitSection.spotlightState == null) && (this.unit != null ? ((TreeJNI) this.unit).equals((TreeJNI) discoverUnitSection.unit) : discoverUnitSection.unit == null) && (this.unitHelper != null ? this.unitHelper.equals(discoverUnitSection.unitHelper) : discoverUnitSection.unitHelper == null) && (this.subtitle != null ? this.subtitle.equals(discoverUnitSection.subtitle) : discoverUnitSection.subtitle == null) && (this.sectionState != null ? this.sectionState.equals(discoverUnitSection.sectionState) : discoverUnitSection.sectionState == null) && (this.tabStyle != null ? this.tabStyle.equals(discoverUnitSection.tabStyle) : discoverUnitSection.tabStyle == null) && this.position == discoverUnitSection.position;
        if (!equivalent) {
            return false;
        }
        // sectionId is checked after all other props: both null gives true, and a value on only
        // one side gives false; for example, 5L against null fails because Long.equals(null) is
        // false.
        if (this.sectionId != null) {
            equivalent = this.sectionId.equals(discoverUnitSection.sectionId);
        } else if (discoverUnitSection.sectionId != null) {
            equivalent = false;
        }
        return equivalent;
    }

    public final boolean BUY(Object obj) {
        // A non-null argument that is not a Section throws ClassCastException. A null argument reaches
        // A0W and returns false.
        return A0W((Section) obj);
    }
}
