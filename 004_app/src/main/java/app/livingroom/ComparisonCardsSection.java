/*
 * Describes the card list placed inside ComparisonCardsRootComponent's column. createCardsLayout
 * builds a tree with a data-diff section over cards, then adds a sticky card section only when
 * colorScheme is set. Both sections call back into dispatchEvent through typed handlers: render,
 * same-item check, create and compare. onPageSelected sends the selected index to the parent's
 * eventHandler as a CurrentItemIndexUpdate. isEquivalentTo compares every prop, which is how the
 * framework can tell whether two instances are interchangeable.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class ComparisonCardsSection extends Section {
    @Comparable(type = 13)
    public ComparisonCardsModel cardsModel;
    @Comparable(type = 5)
    public ImmutableList cards;
    @Comparable(type = 13)
    public ComparisonCardsConfig config;
    @Comparable(type = 13)
    public ColorScheme colorScheme;
    /**
     * Receives CurrentItemIndexUpdate objects from onPageSelected; the root component binds it to
     * its own dispatchOnEvent.
     */
    @Comparable(type = 12)
    public EventHandler eventHandler;

    public ComparisonCardsSection() {
        super("ComparisonCardsSection");
    }

    /**
     * The data-diff child is always added first; the sticky card section, when present, comes
     * after it in the tree.
     */
    public final SectionTree createCardsLayout(SectionContext sectionContext) {
        ImmutableList immutableList = this.cards;
        ColorScheme colorScheme = this.colorScheme;
        SectionTreeBuilder builder = SectionTree.newBuilder();
        ComponentBuilder2 componentBuilder = DataDiffSection.create(sectionContext);
        componentBuilder.setData(immutableList);
        // Render requests come back as type -507497670, and same-item checks as type -1171974180,
        // both handled in dispatchEvent.
        componentBuilder.setRenderEventHandler(ActionFactory.createEvent(sectionContext, -507497670, new Object[]{sectionContext}));
        componentBuilder.setOnCheckIsSameItemEventHandler(ActionFactory.createEvent(sectionContext, -1171974180, new Object[]{sectionContext}));
        builder.addChild(componentBuilder.build());
        // ComparisonCardsRootComponent sets colorScheme to null, so from there this branch never
        // runs.
        if (colorScheme != null) {
            CardSectionBuilder cardSectionBuilderInternal = CardSectionFactory.create(sectionContext);
            cardSectionBuilderInternal.setColorScheme(colorScheme);
            cardSectionBuilderInternal.section.sticky = true;
            cardSectionBuilderInternal.setName("comparison_cards_section");
            // The create action uses type 1402028695 and the compare action uses type 1049767783;
            // both are resolved in dispatchEvent.
            cardSectionBuilderInternal.setCreateAction(ActionFactory.createEvent(sectionContext, 1402028695, new Object[]{sectionContext}));
            cardSectionBuilderInternal.setCompareAction(ActionFactory.createEvent(sectionContext, 1049767783, new Object[]{sectionContext}));
            builder.addChild(cardSectionBuilderInternal.section);
        }
        return builder.tree;
    }

    /**
     * Only i3 is used, as the new page index; the other arguments are ignored. A negative i3 such
     * as -1 sends no event, while i3 = 0 sends index 0.
     */
    public final void onPageSelected(SectionContext sectionContext, int i, int i1, int i2, int i3, int i4) {
        EventHandler eventHandler = this.eventHandler;
        if (i3 >= 0) {
            CurrentItemIndexUpdate currentItemIndexUpdate = new CurrentItemIndexUpdate();
            currentItemIndexUpdate.index = i3;
            // The event goes through the handler's holder dispatcher, which for the root component
            // ends in its dispatchOnEvent case 1787196965.
            eventHandler.holder.getEventDispatcher().dispatchEvent(eventHandler, currentItemIndexUpdate);
        }
    }

    /**
     * Checks identity first, then the exact class, then each prop in turn: eventHandler,
     * cardsModel, colorScheme, cards, config. It returns false at the first mismatch. Two nulls
     * count as equal; a null against a non-null value does not.
     */
    @Override
    public final boolean isEquivalentTo(Section section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        ComparisonCardsSection other = (ComparisonCardsSection) section;
        EventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            if (!eventHandler.isEquivalentTo(other.eventHandler)) {
                return false;
            }
        } else if (other.eventHandler != null) {
            return false;
        }
        ComparisonCardsModel comparisonCardsModel = this.cardsModel;
        if (comparisonCardsModel != null) {
            if (!comparisonCardsModel.equals(other.cardsModel)) {
                return false;
            }
        } else if (other.cardsModel != null) {
            return false;
        }
        ColorScheme colorScheme = this.colorScheme;
        if (colorScheme != null) {
            if (!colorScheme.equals(other.colorScheme)) {
                return false;
            }
        } else if (other.colorScheme != null) {
            return false;
        }
        ImmutableList immutableList = this.cards;
        if (immutableList != null) {
            if (!immutableList.equals(other.cards)) {
                return false;
            }
        } else if (other.cards != null) {
            return false;
        }
        ComparisonCardsConfig comparisonCardsConfig = this.config;
        return comparisonCardsConfig != null ? comparisonCardsConfig.equals(other.config) : other.config == null;
    }

    public final boolean isEquivalentObject(Object obj) {
        // The argument is cast to Section before comparing, so callers must pass a Section.
        return isEquivalentTo((Section) obj);
    }

    public final Object dispatchEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.type) {
            // Two items count as the same when neither is null and their getId values compare
            // equal with ==. For example, ids 7 and 7 give true, and a null first item gives
            // false.
            case -1171974180:
                ModelPair modelPair = (ModelPair) obj;
                Object obj2 = modelPair.first;
                Object obj3 = modelPair.second;
                return Boolean.valueOf(obj2 != null && obj3 != null && ((IdentifiableItem) obj2).getId() == ((IdentifiableItem) obj3).getId());
            case -507497670:
                // The holder is read as this section type to get cardsModel and config, and
                // params[0] supplies the context stored when the handler was made.
                StateBundle stateBundle = (StateBundle) obj;
                HasEventDispatcher componentHolder = eventHandler.holder;
                ComponentContext componentContext = (SectionContext) eventHandler.params[0];
                Object obj4 = stateBundle.extra;
                ComparisonCardsModel comparisonCardsModel = ((ComparisonCardsSection) (Object) componentHolder).cardsModel;
                ComparisonCardsConfig comparisonCardsConfig = ((ComparisonCardsSection) (Object) componentHolder).config;
                // A null extra yields an empty builder. Otherwise cardsModel builds the content
                // from the extra, and it is wrapped in a ComparisonCardComponent styled with
                // config.
                if (obj4 != null) {
                    Component component = comparisonCardsModel.createComponent(componentContext, obj4);
                    ComponentBuilder7 componentBuilderInternal = BuiltComponentHolder.newBuilder();
                    ComparisonCardComponent comparisonCardComponent = new ComparisonCardComponent(componentContext.androidContext);
                    Component component2 = componentContext.parentComponent;
                    if (component2 != null) {
                        ((Component) comparisonCardComponent).ownerGlobalKey = component2.globalKey;
                    }
                    // The card holds a shallow copy of the built content, and a null result stays
                    // null.
                    comparisonCardComponent.content = component == null ? null : component.makeShallowCopy();
                    comparisonCardComponent.cardConfig = comparisonCardsConfig;
                    componentBuilderInternal.component = comparisonCardComponent;
                    return componentBuilderInternal.build();
                }
                return BuiltComponentHolder.newEmptyBuilder();
            case 1049767783:
                ModelPair modelPair2 = (ModelPair) obj;
                Object obj5 = modelPair2.first;
                Object obj6 = modelPair2.second;
                // The compare action returns false whatever pair it receives.
                return false;
            case 1402028695:
                StateBundle stateBundle2 = (StateBundle) obj;
                HasEventDispatcher componentHolder2 = eventHandler.holder;
                ComponentContext componentContext2 = (SectionContext) eventHandler.params[0];
                Object obj7 = stateBundle2.extra;
                ComparisonCardsConfig comparisonCardsConfig2 = ((ComparisonCardsSection) (Object) componentHolder2).config;
                // Same wrapper as the render case, but the card's content is always null; only the
                // style config is set.
                if (obj7 != null) {
                    ComponentBuilder7 componentBuilderInternal2 = BuiltComponentHolder.newBuilder();
                    ComparisonCardComponent comparisonCardComponent2 = new ComparisonCardComponent(componentContext2.androidContext);
                    Component component3 = componentContext2.parentComponent;
                    if (component3 != null) {
                        ((Component) comparisonCardComponent2).ownerGlobalKey = component3.globalKey;
                    }
                    comparisonCardComponent2.content = null;
                    comparisonCardComponent2.cardConfig = comparisonCardsConfig2;
                    componentBuilderInternal2.component = comparisonCardComponent2;
                    return componentBuilderInternal2.build();
                }
                return BuiltComponentHolder.newEmptyBuilder();
            default:
                // Event types not listed here return null.
                return null;
        }
    }
}
