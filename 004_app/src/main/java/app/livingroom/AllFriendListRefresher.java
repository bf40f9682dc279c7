/*
 * A Runnable that toggles and re-renders the all-friends LithoView of the fragment held by a
 * FragmentPerfListener. Each run flips the fragment's visible flag. If the view still exists, it
 * then shows or hides it and sets a fresh FriendListSectionComponent built from the fragment's
 * filterEmpty and profileId.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class AllFriendListRefresher implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.friendlist.fragment.AllFriendListContentFragment$7$1";
    public final FragmentPerfListener holder;

    public AllFriendListRefresher(FragmentPerfListener fragmentPerfListener) {
        this.holder = fragmentPerfListener;
    }

    @Override
    public final void run() {
        int i;
        // The flag flips even when lithoView is null. Starting from false, the first run sets it
        // to true and shows the view.
        boolean z = !this.holder.fragment.visible;
        this.holder.fragment.visible = z;
        if (this.holder.fragment.lithoView != null) {
            ComponentHost componentHost = this.holder.fragment.lithoView;
            // GONE removes the view from layout.
            if (z) {
                i = View.VISIBLE;
            } else {
                i = View.GONE;
            }
            componentHost.setVisibility(i);
            LithoView lithoView = this.holder.fragment.lithoView;
            ComponentContext lithoContext = lithoView.A0K;
            // The component takes a value from the view context's current component when one
            // exists.
            FriendListSectionComponent component = new FriendListSectionComponent(lithoContext.A09);
            Component currentComponent = lithoContext.A04;
            if (currentComponent != null) {
                ((Component) component).A08 = currentComponent.A06;
            }
            component.type = FriendListType.ALL_FRIENDS;
            // This is the same as !filterEmpty: an empty filter gives false and a non-empty one
            // gives true.
            component.hasFriends = this.holder.fragment.filterEmpty ^ true;
            component.profileId = this.holder.fragment.profileId;
            lithoView.setComponent(component);
        }
    }
}
