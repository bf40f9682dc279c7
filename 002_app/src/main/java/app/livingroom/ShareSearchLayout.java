package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The share sheet's search: a box to type a friend's or group's name in, over the list of matches. */
public class ShareSearchLayout extends LinearLayout {
    /** The box the search is typed in. */
    public static final class SearchBox extends FrameLayout {
        public final EditText editText;

        public SearchBox(Context context) {
            super(context);
            this.editText = new EditText(context);
            this.editText.setId(2131298920);
            addView(this.editText);
        }
    }

    private final SearchBox searchBox;
    private final RecyclerView recyclerView;

    public ShareSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.searchBox = new SearchBox(context);
        this.recyclerView = new RecyclerView(context);
        addView(this.searchBox);
        addView(this.recyclerView);
    }

    public SearchBox getSearchBox() {
        return this.searchBox;
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }
}
