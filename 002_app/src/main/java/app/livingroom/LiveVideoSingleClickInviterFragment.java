/*
 * Single-click invite fragment. On creation it looks up the invite manager, the share blocklist
 * store and the event logger. Once its view exists, it clears one IME option bit on the token
 * input.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public class LiveVideoSingleClickInviterFragment extends BaseInviteFragment implements CallerContextable {
    public static final CallerContext CALLER_CONTEXT = CallerContext.forClass(LiveVideoSingleClickInviterFragment.class);
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.friendinvite.LiveVideoSingleClickInviterFragment";
    /**
     * Its invitedUserIds set is what RecentInviteeSectionsCallable uses to split recent invitees
     * from other users.
     */
    public ShareBlocklistStore friendsStore;
    public ShareEventLogger2 inviteDataStore;
    public InviteManager inviteManager;
    public boolean isInviteSent;
    public boolean isSearchPending;
    public String searchText;

    @Override
    public final void A1I(Bundle bundle) {
        super.A1I(bundle);
        SearchEditText2 input = ((BaseInviteFragment) this).tokenInput;
        // Clear IME_FLAG_NO_FULLSCREEN
        input.setImeOptions(input.getImeOptions() & (-33554433));
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.inviteManager = new InviteManager(serviceLocator);
        this.friendsStore = ShareBlocklistStore.create(serviceLocator);
        this.inviteDataStore = ShareEventLogger2.create(serviceLocator);
    }
}
