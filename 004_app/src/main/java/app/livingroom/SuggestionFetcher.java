/*
 * Asynchronous fetches of members, admins and pending entries, each returning a ListenableFuture;
 * pending takes two string arguments and the other two take three.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

public interface SuggestionFetcher {
    ListenableFuture fetchMembers(String str, String str2, String str3);

    ListenableFuture fetchAdmins(String str, String str2, String str3);

    ListenableFuture fetchPending(String str, String str2);
}
