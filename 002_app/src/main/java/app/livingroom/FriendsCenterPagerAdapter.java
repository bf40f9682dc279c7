/*
 * Pager adapter that creates one fragment per friends center tab. It picks the fragment kind from
 * the tab's enum ordinal and passes in arguments taken from the constructor. Titles come from each
 * tab's string resource, the count is the tab list size, and the tabs model is exposed to the tab
 * UI. Each fragment made in getItem is kept by position in a sparse array that getFragment reads.
 * A position returns null until its fragment has been created.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.facebook.common.util.TriState;
import com.facebook.friending.center.tabs.requests.FriendRequestAttachment;
import com.google.common.collect.ImmutableList;

public final class FriendsCenterPagerAdapter extends PagerAdapterBase implements TabsModelOwner, FriendsCenterFragmentProvider {
    private final Context context;
    private final FriendsCenterTabsModel tabsModel;
    private final ImmutableList<FriendsCenterTab> tabs;
    public final FriendsCenterTab initialTab;
    private final boolean useCiFlowFragment;
    private final boolean inviteFragmentFlag;
    private final FriendRequestAttachment attachment;
    public final String prominentId;
    private final String source;
    /**
     * Position-to-fragment cache, filled only by getItem; a later getItem for the same position
     * replaces the entry.
     */
    private final SparseArray<Fragment> fragments;

    public FriendsCenterPagerAdapter(Context context, FragmentManager fragmentManagerBase, FriendsCenterTabsModel friendsCenterTabsModel, ImmutableList<FriendsCenterTab> immutableList, FriendsCenterTab initialTab, boolean useCiFlowFragment, boolean inviteFragmentFlag, FriendRequestAttachment attachment, String str, String str2) {
        super(fragmentManagerBase);
        this.context = context;
        this.tabsModel = friendsCenterTabsModel;
        this.tabs = immutableList;
        this.initialTab = initialTab;
        this.useCiFlowFragment = useCiFlowFragment;
        this.inviteFragmentFlag = inviteFragmentFlag;
        this.attachment = attachment;
        this.prominentId = str;
        this.source = str2;
        this.fragments = new SparseArray<>();
    }

    @Override
    public final int getCount() {
        return this.tabs.size();
    }

    @Override
    public final CharSequence getPageTitle(int tabPosition) {
        return this.context.getResources().getString(this.tabs.get(tabPosition).titleResId);
    }

    @Override
    public final Fragment getItem(int i) {
        Fragment fragment;
        // The switch uses the enum ordinal, while the cache key is the list position, so tab order
        // in the list can differ from ordinal order.
        switch (this.tabs.get(i).ordinal()) {
            case 0: {
                // The prominent id only applies when the pager opened on suggestions
                String str = this.initialTab == FriendsCenterTab.SUGGESTIONS ? this.prominentId : null;
                String str2 = this.source;
                SuggestionsFragment suggestionsFragment = new SuggestionsFragment();
                fragment = suggestionsFragment;
                Bundle bundle = new Bundle();
                // A null prominent id is still stored under its key.
                bundle.putString("prominent_id", str);
                bundle.putString("friend_center_source", str2);
                suggestionsFragment.A1M(bundle);
                break;
            }
            case 1:
                fragment = new FriendsSearchFragment();
                break;
            case 2: {
                FriendRequestAttachment friendRequestAttachment = this.attachment;
                FriendsCenterFragment friendRequestsFragment = new FriendsCenterFragment();
                fragment = friendRequestsFragment;
                Bundle bundle2 = new Bundle();
                // The attachment goes in as a parcelable, exactly as the constructor received it.
                bundle2.putParcelable("attachment", friendRequestAttachment);
                friendRequestsFragment.A1M(bundle2);
                break;
            }
            case 3: {
                // When the flag is set, a contact-import flow fragment for the friends center is
                // used. Otherwise the invite fragment gets the friends center flow, its value
                // string, false, and the invite flag as a tri-state.
                if (this.useCiFlowFragment) {
                    fragment = CiFlowFragmentFactory.create(CiFlow.FRIENDS_CENTER, true, CiFlowConfig.of(MediaItemType.FIRST));
                    break;
                }
                CiFlow ciFlow = CiFlow.FRIENDS_CENTER;
                String value = ciFlow.value;
                TriState state = TriState.valueOf(this.inviteFragmentFlag);
                InviteFragment inviteFragment = new InviteFragment();
                fragment = inviteFragment;
                inviteFragment.A1M(InviteFragment.createArguments(ciFlow, value, false, state));
                break;
            }
            case 4: {
                CiFlow ciFlow2 = CiFlow.FRIENDS_CENTER;
                ContactImporterFragment contactImporterFragment = new ContactImporterFragment();
                fragment = contactImporterFragment;
                Bundle bundle4 = new Bundle();
                // The flow enum is stored as a serializable, not as its string value.
                bundle4.putSerializable("ci_flow", ciFlow2);
                contactImporterFragment.A1M(bundle4);
                break;
            }
            case 5:
                fragment = new FriendsTabFragment();
                break;
            default:
                // Ordinals above 5 throw, so a new tab kind needs a case here.
                throw new IllegalArgumentException(StringConstants5.$const$string(477));
        }
        this.fragments.put(i, fragment);
        return fragment;
    }

    @Override
    public final TabsModelBase getTabsModel() {
        return this.tabsModel;
    }

    @Override
    public final Fragment getFragment(int i) {
        return this.fragments.get(i);
    }
}
