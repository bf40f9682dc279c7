package com.facebook.pages.composer.pageselect;

/** What the page picked in the page selector is for. */
public enum PageShareTarget {
    SHARE_TO_PAGE
}
