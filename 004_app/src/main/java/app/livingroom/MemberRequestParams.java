/*
 * Holds the inputs for fetching a group's member-request list and hands itself to
 * MemberRequestDataFetch when a fetch is built. Every field carries a Comparable annotation, so
 * each one takes part when two props are compared.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.groups.memberrequests.MemberRequestDataFetch;

import java.util.ArrayList;

/** The props of a group's member requests: the group, the page of requests and the filters they are fetched with. */
public final class MemberRequestParams extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isRequestsPending;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupName;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ArrayList filters;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int limit;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isShowingNoTab;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String filterId;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int offset;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String cursor;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isFiltered;

    /**
     * The name given to the superclass is MemberRequestProps, not the class's own name.
     */
    public MemberRequestParams() {
        super("MemberRequestProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        // Passes this object itself to the fetch. The fragment sets only groupId and
        // isShowingNoTab before binding, so the other fields stay at their defaults: false, 0 or
        // null.
        return MemberRequestDataFetch.create(context, this);
    }
}
