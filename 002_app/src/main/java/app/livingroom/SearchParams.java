package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * One search: the text searched for, the surface it comes from, the kinds of result and how many
 * users and pages to return, and the ids to leave out.
 */
public final class SearchParams {
    public final SearchTypesConfig config;
    public final String queryArgument;
    public final String contextArgument;
    public final int numUsers;
    public final int numPages;
    public final ImmutableList excludeIds;

    public SearchParams(SearchTypesConfig config, String queryArgument, String contextArgument, int numUsers, int numPages, ImmutableList excludeIds) {
        this.config = config;
        this.queryArgument = queryArgument;
        this.contextArgument = contextArgument;
        this.numUsers = numUsers;
        this.numPages = numPages;
        this.excludeIds = excludeIds;
    }
}
