package com.facebook.pages.composer.pageselect;

/** The extras the page selector is started with. */
public final class PageSelectorExtras {
    /** Whether the page is picked to share a post to. */
    public static final String EXTRA_IS_SHARE = "extra_is_share";
    /** The PageShareTarget the page is picked for. */
    public static final String EXTRA_SHARE_TARGET = "extra_share_target";

    private PageSelectorExtras() {
    }
}
