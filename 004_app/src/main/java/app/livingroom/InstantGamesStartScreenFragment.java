/*
 * Fragment showing an instant game's start screen. It inflates a layout, looks up the header,
 * body, section and footer Litho views plus a section container, then posts an
 * InteractiveHeaderBinder to the main-thread executor to fill them. The scope snapshot is built in
 * both onAttach and onCreate, so services resolve through it from whichever callback runs first. A
 * vote ends the screen through onDismissed, which records the dismissal and removes the root
 * view's touch listener.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.feedplugins.games.interactivepoll.InstantGamesInteractivePollData;
import com.facebook.litho.LithoView;

import com.facebook.litho.ComponentContext;

public final class InstantGamesStartScreenFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.startscreen.InstantGamesStartScreenInteractiveHeaderFragment";
    public ViewGroup sectionContainer;
    public InstantGamesInteractivePollData pollData;
    public ScopeSnapshot scope;
    public ComponentContext componentContext;
    public LithoView footerView;
    public LithoView headerView;
    public LithoView bodyView;
    public LithoView sectionView;
    public PollVoteHandler voteHandler;
    public boolean dismissed;
    /** Hears the taps on the screen's controls, such as its play button; null while none listens. */
    public StartScreenActionListener actionListener;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passes false for attachToRoot because the fragment framework adds the returned view to
        // the container itself.
        return layoutInflater.inflate(2131492939, viewGroup, false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.componentContext = new ComponentContext(context);
        this.scope = new ScopeSnapshot(3, ServiceLocator.get(((Fragment) this).getContext()));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.headerView = (LithoView) ViewFinder.findById(view, 2131299712);
        this.bodyView = (LithoView) ViewFinder.findById(view, 2131300241);
        this.sectionView = (LithoView) ViewFinder.findById(view, 2131303839);
        this.sectionContainer = (ViewGroup) ViewFinder.findById(view, 2131303840);
        this.footerView = (LithoView) ViewFinder.findById(view, 2131297536);
        ((MainThreadExecutor2) ServiceLocator.getScoped(0, 17994, this.scope)).post(new InteractiveHeaderBinder(this, view));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.scope = new ScopeSnapshot(3, ServiceLocator.get(((Fragment) this).getContext()));
    }

    /** The start screen was closed by a vote; touches no longer vote. */
    public final void onDismissed() {
        this.dismissed = true;
        View root = getView();
        // getView returns null once the view is destroyed; in that case only the flag is set.
        if (root != null) {
            root.setOnTouchListener(null);
        }
    }
}
