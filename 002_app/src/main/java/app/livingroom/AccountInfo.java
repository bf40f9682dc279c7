package app.livingroom;

import com.google.common.collect.ImmutableList;

/** A device calendar account: its display name, its email and the ids of its calendars. */
public final class AccountInfo {
    public final String mAccountName;
    public final String mAccountEmail;
    public final ImmutableList mCalendarIdList;

    public AccountInfo(String accountName, String accountEmail, ImmutableList calendarIdList) {
        this.mAccountName = accountName;
        this.mAccountEmail = accountEmail;
        this.mCalendarIdList = calendarIdList == null ? ImmutableList.of() : calendarIdList;
    }
}
