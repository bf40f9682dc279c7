/*
 * A Runnable that toggles and re-renders the recently-added-friends LithoView kept in the state
 * held by a TertiaryPerfListener. Each run flips that state's visible flag. If the view still
 * exists, it shows or hides it and sets a new FriendListSectionComponent built from the state's
 * filterEmpty and profileId.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class RecentFriendListRefresher implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.friendlist.fragment.RecentFriendListContentFragment$4$1";
    public final TertiaryPerfListener holder;

    public RecentFriendListRefresher(TertiaryPerfListener recentFriendListContentFragmentPerf) {
        this.holder = recentFriendListContentFragmentPerf;
    }

    @Override
    public final void run() {
        int i;
        // The flag flips even when lithoView is null. A false flag becomes true on the first run,
        // so that run shows the view.
        boolean z = !this.holder.state.visible;
        this.holder.state.visible = z;
        if (this.holder.state.lithoView != null) {
            ComponentHost componentHost = this.holder.state.lithoView;
            // Shown uses View.VISIBLE and hidden uses View.GONE, which also frees the
            // layout space.
            if (z) {
                i = View.VISIBLE;
            } else {
                i = View.GONE;
            }
            componentHost.setVisibility(i);
            LithoView lithoView = this.holder.state.lithoView;
            ComponentContext lithoContext = lithoView.A0K;
            // The component takes a value from the view context's current component when there is
            // one.
            FriendListSectionComponent component = new FriendListSectionComponent(lithoContext.A09);
            Component currentComponent = lithoContext.A04;
            if (currentComponent != null) {
                ((Component) component).A08 = currentComponent.A06;
            }
            component.type = FriendListType.RECENTLY_ADDED_FRIENDS;
            // The same as !filterEmpty: a state with an empty filter yields false, a non-empty
            // filter yields true.
            component.hasFriends = this.holder.state.filterEmpty ^ true;
            component.profileId = this.holder.state.profileId;
            lithoView.setComponent(component);
        }
    }
}
