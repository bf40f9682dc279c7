package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * What a contacts query asks for: which sources and data sources to read, which users to keep or
 * leave out, the name or search terms to match, how to rank the rows and how many to return.
 * A limit of -1 returns every row.
 */
public final class QueryParams {
    public ImmutableList dataSources;
    public ImmutableList sources;
    public ImmutableList filters;
    public String filter;
    public ImmutableList searchTerms;
    public Collection userKeys;
    public Collection excludedIds;
    public String nameQuery;
    public RankingType rankingType;
    public boolean enabled;
    public boolean useRecentInvites;
    public int limit = -1;
}
