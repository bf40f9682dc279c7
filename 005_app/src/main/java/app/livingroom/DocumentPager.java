package app.livingroom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a document's blocks in a list and follows whether the document runs: state is 0 before
 * the list is made, 1 once it is ready, 2 while it runs and 3 while it is paused.
 */
public class DocumentPager {
    public static final int STATE_NONE = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_PAUSED = 3;

    public final RecyclerView recyclerView;
    public int state = STATE_NONE;

    public DocumentPager(Context context) {
        this.recyclerView = new RecyclerView(context);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.state = STATE_READY;
    }

    public void pause() {
        if (state == STATE_RUNNING) {
            state = STATE_PAUSED;
        }
    }

    public void resume() {
        if (state == STATE_READY || state == STATE_PAUSED) {
            state = STATE_RUNNING;
        }
    }
}
