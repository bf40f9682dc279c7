/*
 * Member picker whose typed search text drives a group-member query. setSearchText resets the
 * selection, then either starts a fetch whose results arrive through InviteListener or, for null
 * text, clears the results. Each loaded section also yields up to fifteen picture previews, which
 * are kept in pendingPreviews.
 */
package app.livingroom;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class LiveWithInviteFragment extends MemberPickerBaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livewith.display.FacecastLiveWithPreliveInviteFragment";
    /**
     * Created with the fragment and handed to every query, so results and completion come back to
     * this instance.
     */
    public final FetchFilter inviteListener = new InviteListener(this);
    public ImmutableList pendingPreviews;
    public APAProviderShape0S0000000 queryProvider;
    public String searchText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.queryProvider = new APAProviderShape0S0000000(serviceLocator, 897);
    }

    @Override
    public final ImmutableList getSectionKeys() {
        // While any search text is set, only the group members section is shown; null or empty
        // text falls back to the base sections.
        if (!StringUtil.isNullOrEmpty(this.searchText)) {
            return ImmutableList.of("group_members_section");
        }
        return super.getSectionKeys();
    }

    @Override
    public final void onSectionsLoaded(Map map) {
        super.onSectionsLoaded(map);
        ArrayList arrayList = new ArrayList();
        ImmutableList immutableList = (ImmutableList) map.get(getSectionKey());
        if (immutableList != null) {
            // Takes at most the first 15 users in section order. A section of 40 members gives 15
            // previews, and a missing section leaves an empty list.
            for (int i = 0; i < 15 && i < immutableList.size(); i++) {
                arrayList.add(new PreviewImage(Uri.parse(((User) immutableList.get(i)).getPictureUrl())));
            }
        }
        this.pendingPreviews = ImmutableList.copyOf(arrayList);
    }

    public static void setGroupMembers(LiveWithInviteFragment liveWithInviteFragment, ImmutableList immutableList) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put("group_members_section", immutableList);
        // Because this uses the base implementation, search results replace the sections without
        // recomputing pendingPreviews.
        liveWithInviteFragment.callSuperOnSectionsLoaded(builder.build());
    }

    public final void setSearchText(String str) {
        // Null-safe equality: setting the same text again, including null over null, changes
        // nothing and keeps the selection.
        if (this.searchText == null ? str == null : this.searchText.equals(str)) {
            return;
        }
        // Each selected token is reported as deselected before the list is cleared, so the
        // listener sees every removal.
        if (!(this.tokenSelectionListener == null)) {
            Iterator it = this.selectedTokens.iterator();
            while (it.hasNext()) {
                this.tokenSelectionListener.onTokenSelectionChanged((SimpleUserToken) it.next(), false);
            }
        }
        this.selectedTokens.clear();
        this.searchText = str;
        if (str != null) {
            BaseFetchQuery createQuery = (BaseFetchQuery) this.queryProvider.createQuery(this.searchText, "".trim(), getResources().getDimensionPixelSize(2132082704), this.inviteListener, true);
            createQuery.fetch();
            return;
        }
        // Clearing the search shows the loading view and empties the results instead of querying.
        View view = this.loadingView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        clearResults();
    }

    // Calls the base implementation directly, skipping this class's override.
    private void callSuperOnSectionsLoaded(Map map) {
        super.onSectionsLoaded(map);
    }
}
