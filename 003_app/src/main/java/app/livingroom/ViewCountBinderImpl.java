/*
 * Fills three count bars (user, page and reactions) from one engagement snapshot and registers
 * each bar with the shared auto-switcher, which takes over their visibility. Each bar follows the
 * same order: resolve its text, skip the bar if the text is null, prepare the controller, set the
 * count, then add the bar to the switcher once.
 */
package app.livingroom;

import android.view.View;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class ViewCountBinderImpl implements ViewCountBinder {
    public final SessionHookController host;

    public ViewCountBinderImpl(SessionHookController host) {
        this.host = host;
    }

    @Override
    public void bindCounts(AudienceEngagement data) {
        // Every block looks up the controller and text resolver again from the host's scope, so
        // each bar works alone and a skipped bar never affects the others.
        ScopeSnapshot context = this.host.scope;
        ViewsCountBinderBootstrap controller = (ViewsCountBinderBootstrap) ServiceLocator.get(0, 40997, context);
        ItemTextResolver formatter = (ItemTextResolver) ServiceLocator.get(1, 17980, context);
        String userCount = formatter.resolve(data.userId);
        // Null text means there is nothing to show, so the bar is left untouched and is not
        // registered.
        if (userCount != null) {
            // Prepare runs before the bar fields are read, since the code reads them from the
            // controller right after.
            ViewsCountBinderBootstrap.prepare(controller);
            controller.userCountBar.setCount(userCount);
            // Register the bar with the auto-switcher only once, starting hidden
            ViewsAutoSwitcher switcher = (ViewsAutoSwitcher) ServiceLocator.get(0, 40998, controller.switcherScope);
            CountableIconBar userBar = controller.userCountBar;
            // The contains check keeps the bar from being added twice when counts are bound again,
            // which would give it more than one turn in the rotation.
            if (!switcher.views.contains(userBar)) {
                ViewsAutoSwitcher targetSwitcher = (ViewsAutoSwitcher) ServiceLocator.get(0, 40998, controller.switcherScope);
                View view = controller.userCountBar;
                // Hidden at first because the switcher makes each view visible when its turn
                // comes.
                view.setVisibility(View.GONE);
                targetSwitcher.views.add(view);
            }
        }
        ScopeSnapshot context2 = this.host.scope;
        ViewsCountBinderBootstrap controller2 = (ViewsCountBinderBootstrap) ServiceLocator.get(0, 40997, context2);
        ItemTextResolver formatter2 = (ItemTextResolver) ServiceLocator.get(1, 17980, context2);
        String pageCount = formatter2.resolve(data.pageId);
        if (pageCount != null) {
            ViewsCountBinderBootstrap.prepare(controller2);
            controller2.pageCountBar.setCount(pageCount);
            ViewsAutoSwitcher switcher2 = (ViewsAutoSwitcher) ServiceLocator.get(0, 40998, controller2.switcherScope);
            CountableIconBar pageBar = controller2.pageCountBar;
            if (!switcher2.views.contains(pageBar)) {
                ViewsAutoSwitcher targetSwitcher2 = (ViewsAutoSwitcher) ServiceLocator.get(0, 40998, controller2.switcherScope);
                View view = controller2.pageCountBar;
                view.setVisibility(View.GONE);
                targetSwitcher2.views.add(view);
            }
        }
        ScopeSnapshot context3 = this.host.scope;
        ViewsCountBinderBootstrap controller3 = (ViewsCountBinderBootstrap) ServiceLocator.get(0, 40997, context3);
        ItemTextResolver formatter3 = (ItemTextResolver) ServiceLocator.get(1, 17980, context3);
        // The reaction bar's text comes from the total of all reactions, while its icons come from
        // the per-type counts.
        String totalReactions = formatter3.resolve(data.totalReactions());
        ImmutableMap<CountEntry, Integer> reactionCounts = data.reactionCounts;
        if (totalReactions != null) {
            ViewsCountBinderBootstrap.prepare(controller3);
            CountableIconBar reactionBar = controller3.reactionBar;
            // Icons are rebuilt from scratch on each bind, so reaction types from an earlier bind
            // do not linger.
            reactionBar.removeAllViews();
            ArrayList<Map.Entry<CountEntry, Integer>> reactionList = new ArrayList<>(reactionCounts.entrySet());
            // Sorted largest count first. For counts 10, 4, 2 and 0, the loop shows the icons for
            // 10, 4 and 2. For counts 5, 0 and 0, it shows one icon, since the first zero ends the
            // loop.
            Collections.sort(reactionList, new EntryCountComparator());
            // Show icons for up to three of the most frequent reactions with a positive count
            for (int i = 0; i < 3 && i < reactionList.size() && reactionList.get(i).getValue().intValue() > 0; i++) {
                reactionBar.addIconView(reactionList.get(i).getKey().resId, i);
            }
            // Runs after the icons are added, then the child order is flipped, so the count view's
            // place follows from that reversal.
            reactionBar.ensureCountView();
            ((ReversibleLinearLayout) reactionBar).reverseChildren();
            controller3.reactionBar.setCount(totalReactions);
            ViewsAutoSwitcher switcher3 = (ViewsAutoSwitcher) ServiceLocator.get(0, 40998, controller3.switcherScope);
            CountableIconBar reactionBarToAdd = controller3.reactionBar;
            if (!switcher3.views.contains(reactionBarToAdd)) {
                ViewsAutoSwitcher targetSwitcher3 = (ViewsAutoSwitcher) ServiceLocator.get(0, 40998, controller3.switcherScope);
                View view = controller3.reactionBar;
                view.setVisibility(View.GONE);
                targetSwitcher3.views.add(view);
            }
        }
    }
}
