package com.facebook.pages.common.surface.fragments.reaction;

import app.livingroom.BaseReactionFragment;
import app.livingroom.PagesReactionLoader;

/** A page's reaction surface opened on its own: its session comes from the page's reaction loader. */
public class BasePagesReactionFragment extends BaseReactionFragment {
    public Long pageId;
    public String queryId;
    /** Loads the surface afresh rather than from a session kept for the page. */
    public boolean forceRefresh;
    public PagesReactionLoader loaderFactory;
}
