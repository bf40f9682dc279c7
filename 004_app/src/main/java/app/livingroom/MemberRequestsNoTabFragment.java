package app.livingroom;

/**
 * The member-request queue opened on its own, outside the admin tabs ("show_no_tab_member_request_list"):
 * the same queue, logged under its own name.
 */
public final class MemberRequestsNoTabFragment extends MemberRequestsFragment {
    @Override
    public final String getAnalyticsName() {
        return "member_requests_no_tab";
    }
}
