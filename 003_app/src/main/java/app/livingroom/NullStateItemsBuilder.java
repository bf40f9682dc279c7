/*
 * Builds the flat null-state item list for one visibility state from a cached result. The list
 * holds a capped slice of the cached items, an optional more-items row and an optional trailing
 * clear-history item. Config flags decide the section title and whether the clear-history item
 * appears. The single section is flattened through NullStateItemUtil, which puts a divider ahead
 * of a titled section.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class NullStateItemsBuilder
{
    public static ContextScopedInjection sInstanceCache;
    public final ResourceResolver2 resources;
    public ScopeSnapshot injector;

    public NullStateItemsBuilder(InjectorContext injectorContext)
    {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.resources = ResourceResolver2.getInstance(injectorContext);
        // Creates the application-scoped item util singleton on first use.
        if (NullStateItemUtil.sInstance == null)
        {
            synchronized (NullStateItemUtil.class)
            {
                // The instance is created only when a guard is returned, and the guard is exited
                // in finally even if construction throws.
                ScopeGuard guard = ScopeGuard.enter(NullStateItemUtil.sInstance, injectorContext);
                if (guard != null)
                {
                    try
                    {
                        injectorContext.getApplicationInjector();
                        NullStateItemUtil.sInstance = new NullStateItemUtil();
                    }
                    finally
                    {
                        guard.exit();
                    }
                }
            }
        }
    }

    /**
     * maxItems must not be negative, or subList throws; cachedState and its items must be
     * non-null.
     */
    public final ImmutableList buildItems(Integer visibilityState, CachedNullState cachedState, boolean isFullyLoaded, int maxItems)
    {
        ImmutableList.Builder itemBuilder = new ImmutableList.Builder();
        
        // Shows at most maxItems items from cachedState.items, or all of them when it holds
        // fewer.
        itemBuilder.addAll(cachedState.items.subList(0, Math.min(maxItems, cachedState.items.size())));
        // Example: 7 cached items, maxItems 5 and not fully loaded give 5 items plus a
        // MoreItemsRow; with exactly 5 items no row is added.
        if (!isFullyLoaded && cachedState.items.size() > maxItems)
        {
            itemBuilder.add(new MoreItemsRow(visibilityState));
        }
        
        NullStateSectionBuilder sectionBuilder = new NullStateSectionBuilder();
        sectionBuilder.type = visibilityState;
        
        String title;
        GatekeeperStore gatekeeper = (GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector);
        
        // When this flag is on, states 3 and 4 get their own titles and every other state gets the
        // default one; when it is off, every state gets the default.
        if (gatekeeper.getBoolean(283867273497675L))
        {
            switch (visibilityState)
            {
                case 3:
                    title = this.resources.getString(2131826047);
                    break;
                case 4:
                    title = this.resources.getString(2131826046);
                    break;
                default:
                    title = this.resources.getString(2131826045);
                    break;
            }
        }
        else
        {
            title = this.resources.getString(2131826045);
        }
        
        sectionBuilder.title = title;
        sectionBuilder.subtitle = this.resources.getString(2131825885);
        sectionBuilder.actionText = this.resources.getString(2131826042);
        sectionBuilder.showHeader = true;
        // The list is built here, so later reassignment of itemBuilder does not change the
        // section's items.
        sectionBuilder.items = itemBuilder.build();
        
        ImmutableList sections = ImmutableList.of(new NullStateSection(sectionBuilder));
        
        // Recent searches always get the clear-history item; other states get it only when the
        // config flag is on.
        boolean showClearHistory = VisibilityState2.RECENT_SEARCHES == visibilityState ||
            ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).getBoolean(290026256607078L, ConfigDefaults.DEFAULT_VALUE);
        
        if (showClearHistory)
        {
            // Both branches flatten the single section into a divider, when the title is
            // non-empty, followed by its items; this branch then appends ClearHistoryItem as the
            // last entry.
            itemBuilder = ImmutableList.builder();
            NullStateItemUtil.addItems(itemBuilder, sections);
            itemBuilder.add(new ClearHistoryItem());
            sections = itemBuilder.build();
        }
        else
        {
            itemBuilder = ImmutableList.builder();
            NullStateItemUtil.addItems(itemBuilder, sections);
            sections = itemBuilder.build();
        }
        
        return sections;
    }
}
