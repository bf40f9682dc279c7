package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Gives the actions a page header offers beside its own, such as the admin's tools. */
public interface ExtraActionsProvider {
    ImmutableList getExtraActions();
}
