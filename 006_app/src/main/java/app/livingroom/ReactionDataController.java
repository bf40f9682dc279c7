package app.livingroom;

import android.content.res.Configuration;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.reaction.common.logging.ReactionAnalyticsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The reaction list's adapter. notifyChanged redraws the whole list once its rows have changed.
 */
public abstract class ReactionDataController extends RecyclerView.Adapter {
    public final ReactionCardStore cardStore = new ReactionCardStore();

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public ReactionAnalyticsParams analyticsParams;
    /** The session the list shows the stories of; null while none is bound. */
    public ReactionEventSink session;
    /** The stories added to the list, in order. */
    public final List<GSTModelShape1S0000000> stories = new ArrayList<>();
    public boolean hidden;
    public boolean paused;

    public void setAnalyticsParams(ReactionAnalyticsParams analyticsParams) {
        this.analyticsParams = analyticsParams;
    }

    public void bindSession(ReactionEventSink session) {
        this.session = session;
    }

    public void setSession(ReactionEventSink session) {
        bindSession(session);
    }

    public void addStory(GSTModelShape1S0000000 story) {
        this.stories.add(story);
        notifyDataSetChanged();
    }

    /** True when a story of that id was in the list. */
    public boolean removeStory(String storyId) {
        int index = indexOfStory(storyId);
        if (index < 0) {
            return false;
        }
        this.stories.remove(index);
        notifyDataSetChanged();
        return true;
    }

    /** True when a story of that id was in the list and now shows as story. */
    public boolean updateStory(GSTModelShape1S0000000 story, String storyId) {
        int index = indexOfStory(storyId);
        if (index < 0) {
            return false;
        }
        this.stories.set(index, story);
        notifyDataSetChanged();
        return true;
    }

    public GSTModelShape1S0000000 getStoryById(String storyId) {
        int index = indexOfStory(storyId);
        return index < 0 ? null : this.stories.get(index);
    }

    private int indexOfStory(String storyId) {
        for (int i = 0; i < this.stories.size(); i++) {
            if (storyId != null && storyId.equals(this.stories.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /** The rows above the stories. */
    public int getHeaderCount() {
        return 0;
    }

    /** The index among the stories of the row at position. */
    public int getItemIndex(int position) {
        return position;
    }

    /** Asks the session for its next page of stories. */
    public void loadMore() {
        if (this.session != null) {
            this.session.requestPending = true;
        }
    }

    public void hide() {
        this.hidden = true;
    }

    public void pause() {
        this.paused = true;
    }

    public void resume() {
        this.paused = false;
        this.hidden = false;
    }

    /** Lets go of the stories shown. */
    public void cleanup() {
        this.stories.clear();
    }

    /** Lets go of the session. */
    public void dispose() {
        this.session = null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        notifyDataSetChanged();
    }

    public void detachRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getAdapter() == this) {
            recyclerView.setAdapter(null);
        }
    }
}
