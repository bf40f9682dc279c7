/*
 * Builds the section tree for one interest-wizard unit, either right away or after a data fetch.
 * createSections checks the pagination node's grandparent. If that node is enabled, the only child
 * is a DataFetchSection whose state handler carries event id 1935729872 and the section context.
 * Otherwise the unit is built at once through buildUnitComponent. handleEvent receives that fetch
 * event: on load-state ordinal 1 it shows a badge row, and on ordinal 2 it takes the first item of
 * a nested list in the fetched model and builds it with the same helper. isSameComponent compares
 * all five props to decide whether two instances match.
 */
package app.livingroom;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.Component;

import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentContext;

import com.facebook.graphql.enums.GraphQLGroupsTabUnitType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class DiscoverInterestWizardSection extends BaseSection {
    /**
     * Dispatcher forwarded unchanged to whichever child is built, as callbacks or as clickHandler.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ChainedDispatcher callbacks;
    /**
     * Read only for its parent chain in createSections, which decides whether a fetch happens.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ChainedValueNode paginationState;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    /**
     * Holds the EngageRequest that each child receives, as sectionContext or as loggingInfo.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest sectionContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 unitModel;

    public DiscoverInterestWizardSection() {
        super("GroupsTabDiscoverInterestWizardSection");
    }

    /**
     * Picks the child by checking the model in a fixed order: the unit type INTERESTS_SUGGESTIONS,
     * then the two tree type names, and the first match wins. A model that matches none of them
     * gives null. The suggestion branch returns its section directly, while the two promo-card
     * branches wrap a component through a SectionBuilder.
     */
    private static Section buildUnitComponent(SectionContext sectionContext, GSTModelShape1S0000000 model, EngageRequest engageRequest, int i, ChainedDispatcher chainedDispatcher) {
        if (GraphQLGroupsTabUnitType.INTERESTS_SUGGESTIONS.equals(model.A5G())) {
            DiscoverSuggestionScrollSection discoverSuggestionScrollSection = new DiscoverSuggestionScrollSection();
            discoverSuggestionScrollSection.sectionContext = engageRequest;
            discoverSuggestionScrollSection.position = i;
            // Every suggestion scroll built here gets this same fixed section id, and no style is
            // set, so that section chooses its layout from the model's style list alone.
            discoverSuggestionScrollSection.sectionId = "sgbi_discover_tab";
            discoverSuggestionScrollSection.unitModel = model;
            discoverSuggestionScrollSection.callbacks = chainedDispatcher;
            return discoverSuggestionScrollSection;
        } else if ("GroupsTabInterestWizardPromoCardWithPillsUnit".equals(((TreeJNI) model).getTypeName())) {
            SectionBuilder sectionBuilder = SectionBuilderFactory2.create(sectionContext);
            PromoCardWithPillsSection promoCardWithPillsSection = new PromoCardWithPillsSection(((ComponentContext) sectionContext).androidContext);
            Component component = ((ComponentContext) sectionContext).componentScope;
            // The enclosing scope's global key becomes the new component's owner key only when the
            // context has a scope; otherwise the owner key is left unset.
            if (component != null) {
                ((Component) promoCardWithPillsSection).ownerGlobalKey = component.globalKey;
            }
            promoCardWithPillsSection.unitModel = model;
            promoCardWithPillsSection.position = i;
            promoCardWithPillsSection.sectionContext = engageRequest;
            promoCardWithPillsSection.callbacks = chainedDispatcher;
            sectionBuilder.setComponent(promoCardWithPillsSection);
            return sectionBuilder.build();
        } else if ("GroupsTabInterestWizardPromoCardWithImageUnit".equals(((TreeJNI) model).getTypeName())) {
            SectionBuilder imageSectionBuilder = SectionBuilderFactory2.create(sectionContext);
            GroupsTabInterestWizardPromoCardWithImageComponent discoverInterestWizardPromoCardWithImageComponent = new GroupsTabInterestWizardPromoCardWithImageComponent(((ComponentContext) sectionContext).androidContext);
            Component scopeComponent = ((ComponentContext) sectionContext).componentScope;
            if (scopeComponent != null) {
                ((Component) discoverInterestWizardPromoCardWithImageComponent).ownerGlobalKey = scopeComponent.globalKey;
            }
            // The image card takes the same three values as the pills card under other names:
            // story is the model, loggingInfo is the EngageRequest and clickHandler is the
            // dispatcher.
            discoverInterestWizardPromoCardWithImageComponent.story = model;
            discoverInterestWizardPromoCardWithImageComponent.loggingInfo = engageRequest;
            discoverInterestWizardPromoCardWithImageComponent.position = i;
            discoverInterestWizardPromoCardWithImageComponent.clickHandler = chainedDispatcher;
            imageSectionBuilder.setComponent(discoverInterestWizardPromoCardWithImageComponent);
            return imageSectionBuilder.build();
        } else {
            return null;
        }
    }

    /**
     * Reads all props into locals first, then either places a fetch placeholder or builds the unit
     * directly.
     */
    public final SectionTree createSections(SectionContext componentContext) {
        GSTModelShape1S0000000 model = this.unitModel;
        EngageRequest engageRequest = this.sectionContext;
        int i = this.position;
        ChainedValueNode chainedValueNode = this.paginationState;
        ChainedDispatcher chainedDispatcher = this.callbacks;
        SectionTreeBuilder childrenBuilder = SectionTree.newBuilder();
        if (chainedValueNode != null) {
            // The fetch section is used only when the grandparent node is enabled
            ChainedValueNode parentNode = chainedValueNode.parent;
            ChainedValueNode grandparentNode;
            boolean fetchEnabled;
            // Both links must exist: for a node whose parent has no parent, fetchEnabled stays
            // false and the unit is built straight from unitModel.
            if (parentNode != null && (grandparentNode = parentNode.parent) != null) {
                fetchEnabled = grandparentNode.isEnabled();
            } else {
                fetchEnabled = false;
            }
            if (fetchEnabled) {
                ComponentContext componentContext2 = new SectionContext(componentContext);
                DataFetchSection dataFetchComponent = new DataFetchSection(componentContext2.androidContext);
                dataFetchComponent.query = new LoadingStateProvider(componentContext);
                // The id here must equal the one checked in handleEvent, and the params array must
                // keep the context at index 0, because handleEvent reads it back from params[0].
                dataFetchComponent.stateHandler = ActionFactory.newEventHandler(componentContext, 1935729872, new Object[]{componentContext});
                dataFetchComponent.cacheDuration = 0L;
                childrenBuilder.addChild(dataFetchComponent);
                // Returning here makes the fetch section the only child; the unit itself appears
                // later, when handleEvent runs with the loaded result.
                return childrenBuilder.children;
            }
        }
        // If buildUnitComponent matched nothing, this adds a null child.
        childrenBuilder.addChild(buildUnitComponent(componentContext, model, engageRequest, i, chainedDispatcher));
        return childrenBuilder.children;
    }

    @Override
    public final boolean isSameComponent(BaseSection section) {
        boolean result = true;
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        DiscoverInterestWizardSection discoverInterestWizardSection = (DiscoverInterestWizardSection) section;
        ChainedValueNode chainedValueNode = this.paginationState;
        if (chainedValueNode != null ? chainedValueNode.equals(discoverInterestWizardSection.paginationState) : discoverInterestWizardSection.paginationState == null) {
            ChainedDispatcher chainedDispatcher = this.callbacks;
            if (chainedDispatcher != null ? chainedDispatcher.equals(discoverInterestWizardSection.callbacks) : discoverInterestWizardSection.callbacks == null) {
                EngageRequest engageRequest = this.sectionContext;
                if (engageRequest != null ? engageRequest.equals(discoverInterestWizardSection.sectionContext) : discoverInterestWizardSection.sectionContext == null) {
                    GSTModelShape1S0000000 model = this.unitModel;
                    if (!(model != null ? model.equals(discoverInterestWizardSection.unitModel) : discoverInterestWizardSection.unitModel == null) || this.position != discoverInterestWizardSection.position) {
                        result = false;
                    }
                    return result;
                }
            }
        }
        return false;
    }

    public final Object handleEvent(EventHandler eventHandler, Object obj) {
        Object[] objArr;
        // Only the fetch event registered in createSections is handled
        if (1935729872 != eventHandler.id) {
            return null;
        }
        ActionState actionState = (ActionState) obj;
        HasEventDispatcher componentHolder2 = eventHandler.owner;
        objArr = eventHandler.params;
        SectionContext sectionContext = (SectionContext) objArr[0];
        GSTModelShape1S0000000 fetchResult = (GSTModelShape1S0000000) actionState.model;
        BadgeLoadState badgeLoadState = actionState.loadState;
        // The handler's owner is cast to this class, so it must be a
        // DiscoverInterestWizardSection.
        DiscoverInterestWizardSection discoverInterestWizardSection = (DiscoverInterestWizardSection) componentHolder2;
        EngageRequest engageRequest = discoverInterestWizardSection.sectionContext;
        int i = discoverInterestWizardSection.position;
        ChainedDispatcher chainedDispatcher = discoverInterestWizardSection.callbacks;
        SectionTreeBuilder childrenBuilder = SectionTree.newBuilder();
        int hasFirstUnit = 0;
        SectionBuilder sectionBuilder;
        // Ordinal 1 yields a single badge-row child. Ordinal 2 yields the first fetched unit or
        // nothing. Every other ordinal yields an empty child list.
        switch (badgeLoadState.ordinal()) {
            case 1:
                sectionBuilder = SectionBuilderFactory2.create(new SectionContext(sectionContext));
                sectionBuilder.setComponent((BadgeRowPropsFactory) BadgeRowPropsFactory.create(sectionContext).component);
                childrenBuilder.addChildBuilder(sectionBuilder);
                break;
            case 2:
                // Show the first unit of the fetched result, if there is one
                if (fetchResult != null) {
                    GSTModelShape1S0000000 node = fetchResult.A8R(585);
                    if (node != null) {
                        node = node.A8R(336);
                        if (node != null) {
                            node = node.A8R(1625);
                            if (node != null) {
                                hasFirstUnit = node.A8g(287).isEmpty() ? 0 : 1;
                            }
                        }
                    }
                }
                if (hasFirstUnit != 0) {
                    // The same path is walked again. The checks above have already confirmed each
                    // step is non-null and the list has at least one item, so get(0) is within
                    // range.
                    childrenBuilder.addChild(buildUnitComponent(sectionContext, (GSTModelShape1S0000000) fetchResult.A8R(585).A8R(336).A8R(1625).A8g(287).get(0), engageRequest, i, chainedDispatcher));
                }
                return childrenBuilder.children;
            default:
                break;
        }
        return childrenBuilder.children;
    }

    public final boolean isEquivalentTo(Object obj) {
        // A null argument passes the cast and compares as false, but a non-BaseSection argument
        // throws ClassCastException.
        return isSameComponent((BaseSection) obj);
    }
}
