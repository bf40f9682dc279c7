package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

/**
 * The panel a watch-and-browse session opens under its video: the message row of the story's link
 * target, with the labels of its story info. It collapses when the session's volume range drops to
 * nothing.
 */
public class WatchAndBrowseFragment extends Fragment {
    public LithoView mLithoView;
    /** Told of each layout of the panel; set before the fragment is added. */
    public ViewTreeObserver.OnGlobalLayoutListener mListener;
    public boolean collapsed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComponentContext c = new ComponentContext(inflater.getContext());
        this.mLithoView = new LithoView(c);
        Bundle args = getArguments();
        if (args != null) {
            GQLTypeModelWTreeShape1S0000000 target = IntentExtras.get(args, StringConstants2.$const$string(50));
            OnFeedMessagingStoryInfo storyInfo = args.getParcelable(StringConstants2.$const$string(21));
            int position = args.getInt(StringConstants2.$const$string(962));
            if (target != null && storyInfo != null) {
                this.mLithoView.setComponent(new FeedMessagingRowItem(target, position, storyInfo).buildComponent(c, null));
            }
        }
        if (this.mListener != null) {
            this.mLithoView.getViewTreeObserver().addOnGlobalLayoutListener(this.mListener);
        }
        return this.mLithoView;
    }

    /** Folds the panel away, leaving the video alone on the screen. */
    public void collapse() {
        this.collapsed = true;
        if (this.mLithoView != null) {
            this.mLithoView.setVisibility(View.GONE);
        }
    }
}
