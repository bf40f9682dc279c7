/*
 * Litho section that renders the up-next list: createChildren emits an optional player-state spec,
 * then the list component, then a badge section when expanded. onViewportChanged runs as the user
 * scrolls: it writes edge flags into the shared EdgeFlags object, asks loadCallback for another
 * page near the end of the list, and keeps UpNextTrayState.atTop in step with whether item 0 is
 * fully visible. isEquivalentTo compares all ten annotated prop fields but not the injector. Props
 * are public fields that UpNextSectionFactory fills before the section is used.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class SocialPlayerUpNextSection extends Section {
    /**
     * Scope taken from the context's ServiceLocator in the constructor; createChildren uses it to
     * look up AutoplayConfig.
     */
    public ScopeSnapshot injector;
    /**
     * Must be non-null, since createChildren calls isEmpty on it; an empty list sets the EMPTY
     * load state.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList items;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public HeaderProps headerProps;
    /**
     * How many trailing items trigger paging early in onViewportChanged.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int visibleCount;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionContext actionContext;
    /**
     * Called without a null check in onViewportChanged, so it must be set whenever the viewport
     * can change.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PageLoadCallback2 loadCallback;

    /**
     * When true, createChildren builds a badge section after the list; when false the badge child
     * is null.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isExpanded;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ModelWrapper sectionState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    /**
     * onViewportChanged writes into this object, so it must be non-null there, and any holder of
     * the same instance sees the new values.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EdgeFlags edgeFlags;
    /**
     * Optional; when null, no player-state spec is added and onViewportChanged skips the atTop
     * sync.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public UpNextTrayState playerState;

    /**
     * Takes a scoped snapshot of the context's ServiceLocator for later lookups.
     */
    public SocialPlayerUpNextSection(Context context) {
        super("SocialPlayerUpNextSection");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, serviceLocator);
        // Default look-ahead for paging in onViewportChanged. UpNextSectionFactory overrides it with 3.
        this.visibleCount = 1;
    }

    /**
     * Builds up to three children in order: player-state spec, list component, badge section. The
     * load state comes from the item list alone: an empty list reports EMPTY and any other reports
     * LOADED. ActionFactory.setLoadingState receives both the emptiness flag and that state before
     * any child is built.
     */
    @Override
    public final Children createChildren(SectionContext context) {
        boolean isEmpty;
        LoadState loadState;
        SectionBuilderFactory2 badgeSection;
        AutoplayConfig autoPlayConfig = (AutoplayConfig) ServiceLocator.getInstance(0, 25700, this.injector);

        HeaderProps headerProps1 = this.headerProps;
        ModelWrapper sectionState1 = this.sectionState;
        ImmutableList items1 = this.items;
        boolean isExpanded1 = this.isExpanded;
        String title1 = this.title;
        UpNextTrayState playerState1 = this.playerState;
        ActionContext actionContext1 = this.actionContext;
        isEmpty = items1.isEmpty();
        if (isEmpty) {
            loadState = LoadState.EMPTY;
        } else {
            loadState = LoadState.LOADED;
        }

        ActionFactory.setLoadingState(context, isEmpty, loadState, null);

        Children.Builder sectionTreeBuilder = Children.create();
        // The player-state spec is added only when an UpNextTrayState was supplied, and it goes ahead
        // of the list.
        if (playerState1 != null) {
            PlayerStateSpec playerStateSpec = new PlayerStateSpec();
            playerStateSpec.playerState = playerState1;
            sectionTreeBuilder.child(playerStateSpec);
        }

        UpNextComponent upNextComponent = new UpNextComponent();
        Preconditions.checkNotNull(items1);
        upNextComponent.items = items1;
        upNextComponent.headerProps = headerProps1;
        upNextComponent.sectionState = sectionState1;
        upNextComponent.actionContext = actionContext1;
        upNextComponent.title = title1;
        sectionTreeBuilder.child(upNextComponent);

        // Only an expanded section gets a badge. A gatekeeper flag, read through AutoplayConfig's
        // injector, picks between a BadgeComponent tied to the enclosing component's key and a
        // component made by BadgeRowPropsFactory.
        if (isExpanded1) {
            boolean isEmpty2 = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, autoPlayConfig.injector)).getBoolean(284150744485536L);
            SectionBuilder sectionBuilder = SectionBuilderFactory2.create(context);
            if (isEmpty2) {
                BadgeComponent badgeComponent = new BadgeComponent(((ComponentContext) context).androidContext);
                ComponentContext ctx = (ComponentContext) context;
                Component parent = ctx.componentScope;
                // Outside any component scope the badge gets no owner key.
                if (parent != null) {
                    badgeComponent.ownerKey = parent.globalKey;
                }
                sectionBuilder.section.component = badgeComponent;
                // Marks required prop 0 as supplied, because the component was assigned directly
                // instead of through setComponent.
                sectionBuilder.requiredProps.set(0);
                badgeSection = sectionBuilder.build();
            } else {
                sectionBuilder.setComponent((BadgeRowPropsFactory) BadgeRowPropsFactory.create(context).A00);
                badgeSection = sectionBuilder.build();
            }
        } else {
            badgeSection = null;
        }

        sectionTreeBuilder.child(badgeSection);
        return sectionTreeBuilder.build();
    }

    /**
     * Indexes are zero-based, so the list is at its top when firstFullyVisible is 0 and at its
     * bottom when lastFullyVisible equals itemCount - 1.
     */
    @Override
    public final void onViewportChanged(SectionContext context, int firstVisible, int lastVisible, int itemCount, int firstFullyVisible, int lastFullyVisible) {
        PageLoadCallback2 pageLoadCallback2 = this.loadCallback;
        EdgeFlags edgeFlags1 = this.edgeFlags;
        int visibleCount1 = this.visibleCount;
        UpNextTrayState playerState1 = this.playerState;
        boolean z = false;
        if (firstFullyVisible == 0) {
            z = true;
        }
        edgeFlags1.isFirst = z;
        edgeFlags1.isLast = lastFullyVisible == itemCount - 1;
        // Ask for the next page once the list is close to its end
        if (lastVisible + 1 >= itemCount - visibleCount1) {
            pageLoadCallback2.onLoadRequested(null);
        }
        // atTop is written only when it changes: it is set true when item 0 becomes fully visible
        // and set false when the first fully visible index is above 0. A negative index leaves it
        // unchanged.
        if (playerState1 != null) {
            if (firstFullyVisible != 0 || playerState1.atTop) {
                if (firstFullyVisible > 0 && playerState1.atTop) {
                    playerState1.setAtTop(false);
                    return;
                }
                return;
            }
            playerState1.setAtTop(true);
        }
    }

    /**
     * Null-safe comparison, field by field, that returns false at the first prop that differs;
     * headerProps is compared last and decides the result.
     */
    @Override
    public final boolean isEquivalentTo(Section section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        SocialPlayerUpNextSection socialPlayerUpNextSection = (SocialPlayerUpNextSection) section;
        if (this.isExpanded != socialPlayerUpNextSection.isExpanded) {
            return false;
        }
        ActionContext actionContext1 = this.actionContext;
        if (actionContext1 != null ? !actionContext1.equals(socialPlayerUpNextSection.actionContext) : socialPlayerUpNextSection.actionContext != null) {
            return false;
        }
        PageLoadCallback2 pageLoadCallback = this.loadCallback;
        if (pageLoadCallback != null ? !pageLoadCallback.equals(socialPlayerUpNextSection.loadCallback) : socialPlayerUpNextSection.loadCallback != null) {
            return false;
        }
        UpNextTrayState playerState1 = this.playerState;
        if (playerState1 != null ? !playerState1.equals(socialPlayerUpNextSection.playerState) : socialPlayerUpNextSection.playerState != null) {
            return false;
        }
        if (this.visibleCount != socialPlayerUpNextSection.visibleCount) {
            return false;
        }
        String str = this.title;
        if (str != null ? !str.equals(socialPlayerUpNextSection.title) : socialPlayerUpNextSection.title != null) {
            return false;
        }
        EdgeFlags edgeFlags1 = this.edgeFlags;
        if (edgeFlags1 != null ? !edgeFlags1.equals(socialPlayerUpNextSection.edgeFlags) : socialPlayerUpNextSection.edgeFlags != null) {
            return false;
        }
        ModelWrapper modelWrapper = this.sectionState;
        if (modelWrapper != null ? !modelWrapper.equals(socialPlayerUpNextSection.sectionState) : socialPlayerUpNextSection.sectionState != null) {
            return false;
        }
        ImmutableList immutableList = this.items;
        if (immutableList != null ? !immutableList.equals(socialPlayerUpNextSection.items) : socialPlayerUpNextSection.items != null) {
            return false;
        }
        HeaderProps headerProps1 = this.headerProps;
        if (headerProps1 != null) {
            if (headerProps1.equals(socialPlayerUpNextSection.headerProps)) {
                return true;
            }
        } else if (socialPlayerUpNextSection.headerProps == null) {
            return true;
        }
        return false;
    }

    /**
     * Object-typed entry point that casts and delegates to isEquivalentTo; an argument that is not
     * a Section throws ClassCastException.
     */
    public final boolean isEquivalent(Object obj) {
        return ((Section) this).isEquivalentTo((Section) obj);
    }
}
