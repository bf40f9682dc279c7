/*
 * Holds the parameters of one member request list fetch. Instances come only from create, which
 * copies fields from a MemberRequestParams and keeps a FetchContext2 built from the same params.
 * The Comparable annotations mark the fields that take part in Litho's comparison of two fetches,
 * each with its own type code.
 */
package com.facebook.groups.memberrequests;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.MemberRequestParams;

import android.content.Context;

import java.util.ArrayList;

public final class MemberRequestDataFetch extends FetchQueryBase {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String cursor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String filterId;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isFiltered;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isShowingNoTab;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int limit;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupName;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ArrayList filters;
    /**
     * This is the only field without a Comparable annotation.
     */
    public FetchContext2 fetchHelper;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int offset;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isRequestsPending;
    // The admin's sort and filters; none until the member request screen sets them.
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sortOrder;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ArrayList filterParams;
    /**
     * create never sets searchText or the filter fields below, so they stay null unless assigned
     * later.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String searchText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String questionFilter;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String joinRequestSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String locationFilter;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String membershipFilter;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String requestTypeFilter;

    /**
     * The private constructor leaves create as the only way to build an instance.
     */
    private MemberRequestDataFetch() {
    }

    public static MemberRequestDataFetch create(Context context, MemberRequestParams memberRequestParams) {
        // The context and this object are both built from the same params object.
        FetchContext2 fetchContext2 = new FetchContext2(context, memberRequestParams);
        MemberRequestDataFetch memberRequestDataFetch = new MemberRequestDataFetch();
        memberRequestDataFetch.fetchHelper = fetchContext2;
        memberRequestDataFetch.isRequestsPending = memberRequestParams.isRequestsPending;
        memberRequestDataFetch.groupId = memberRequestParams.groupId;
        memberRequestDataFetch.groupName = memberRequestParams.groupName;
        // The list reference is assigned, not copied, so it is the same list that the params hold.
        memberRequestDataFetch.filters = memberRequestParams.filters;
        memberRequestDataFetch.limit = memberRequestParams.limit;
        memberRequestDataFetch.isShowingNoTab = memberRequestParams.isShowingNoTab;
        memberRequestDataFetch.filterId = memberRequestParams.filterId;
        memberRequestDataFetch.offset = memberRequestParams.offset;
        memberRequestDataFetch.cursor = memberRequestParams.cursor;
        memberRequestDataFetch.isFiltered = memberRequestParams.isFiltered;
        // Of the fields above, only sortOrder, filterParams, searchText and the filter strings are
        // left unset here.
        return memberRequestDataFetch;
    }
}
