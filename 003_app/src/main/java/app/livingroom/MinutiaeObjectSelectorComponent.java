/*
 * Builds the selector screen as one vertical LinearLayout with a search field, a spinner, a status
 * line and a RecyclerView, made once in createMountContent and found again through the root's tag.
 * Each onMount pushes the current props into those views: the hint, the load state, the layout
 * manager, the scroll listener and the object list. QueryWatcher turns typing into onQueryChanged
 * calls, and ObjectAdapter turns row taps into onObjectClicked calls, both on the SelectorCallback
 * given at mount. onUnmount detaches the watcher's callback and the scroll listener, so a reused
 * view stops reporting until it is mounted again.
 */
package app.livingroom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * The object selector's screen: a search field titled titleText above the list of objects. The
 * load state in mediaItemType (a VisibilityState2 value) shows a spinner while LOADING, a retry
 * line on ERROR that runs clickListener, and a note for EMPTY.
 */
public final class MinutiaeObjectSelectorComponent extends Component {
    /**
     * Key for the object's "name" field, passed to TreeJNI.getStringValue for each row's text.
     */
    private static final int NAME = "name".hashCode();

    public SelectorSections componentBuilder;
    public RecyclerScrollListener controller;
    public String titleText;
    public SelectorCallback callback;
    public Integer mediaItemType;
    public View.OnClickListener clickListener;

    public MinutiaeObjectSelectorComponent() {
        super("MinutiaeObjectSelectorComponent");
    }

    /** The mounted views, kept on the root so a remount binds them again. */
    private static final class Views {
        EditText search;
        ProgressBar progress;
        TextView status;
        RecyclerView list;
        ObjectAdapter adapter;
        QueryWatcher watcher;
    }

    @Override
    public Object createMountContent(Context context) {
        // The watcher is attached here with no callback; typing before the first onMount sends
        // nothing.
        Views views = new Views();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        views.search = new EditText(context);
        views.search.setSingleLine(true);
        views.progress = new ProgressBar(context);
        views.progress.setIndeterminate(true);
        views.status = new TextView(context);
        views.list = new RecyclerView(context);
        views.adapter = new ObjectAdapter();
        views.list.setAdapter(views.adapter);
        views.watcher = new QueryWatcher();
        views.search.addTextChangedListener(views.watcher);
        root.addView(views.search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(views.progress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(views.status, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 makes the list fill whatever height the search field, spinner and
        // status line leave over.
        root.addView(views.list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // onMount and onUnmount only get the root view, so the Views holder is reached through
        // this tag.
        root.setTag(views);
        return root;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        Views views = (Views) ((View) content).getTag();
        views.search.setHint(this.titleText);
        views.watcher.callback = this.callback;
        // A null mediaItemType equals none of the states, so the spinner and status line both stay
        // hidden.
        views.progress.setVisibility(VisibilityState2.LOADING.equals(this.mediaItemType) ? View.VISIBLE : View.GONE);
        if (VisibilityState2.ERROR.equals(this.mediaItemType)) {
            views.status.setText(R.string.minutiae_objects_retry);
            views.status.setOnClickListener(this.clickListener);
            views.status.setVisibility(View.VISIBLE);
        } else if (VisibilityState2.EMPTY.equals(this.mediaItemType)) {
            views.status.setText(R.string.minutiae_objects_empty);
            // The views are reused across mounts, so a retry listener set in an earlier ERROR
            // mount is cleared here; otherwise tapping the empty note would retry.
            views.status.setOnClickListener(null);
            views.status.setVisibility(View.VISIBLE);
        } else {
            views.status.setVisibility(View.GONE);
        }
        // The layout manager comes from componentBuilder and is only swapped in when it is not the
        // one already attached.
        if (views.list.getLayoutManager() != this.componentBuilder.layoutManager) {
            views.list.setLayoutManager(this.componentBuilder.layoutManager);
        }
        // setOnScrollListener holds a single listener, so this replaces the one from any earlier
        // mount rather than adding another.
        views.list.setOnScrollListener(this.controller);
        // The adapter only redraws when given a different list instance; see ObjectAdapter.bind.
        views.adapter.bind(this.componentBuilder.items, this.callback);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        Views views = (Views) ((View) content).getTag();
        // Clearing the callback here drops text changes made while unmounted.
        views.watcher.callback = null;
        views.list.setOnScrollListener(null);
    }

    /** Sends the typed text on as the search; an emptied field searches for null, as at the start. */
    private static final class QueryWatcher implements TextWatcher {
        SelectorCallback callback;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (this.callback != null) {
                this.callback.onQueryChanged(s.length() == 0 ? null : s.toString());
            }
        }
    }

    /** One row per object, showing its name; a tap picks it. */
    private static final class ObjectAdapter extends RecyclerView.Adapter<ObjectAdapter.Row> {
        private ImmutableList items = ImmutableList.of();
        private SelectorCallback callback;

        static final class Row extends RecyclerView.ViewHolder {
            Row(TextView view) {
                super(view);
            }
        }

        /**
         * The callback is always replaced, but items are compared by reference: binding the same
         * list instance again skips notifyDataSetChanged, while a new list with equal contents
         * still redraws every row.
         */
        void bind(ImmutableList items, SelectorCallback callback) {
            this.callback = callback;
            if (items != this.items) {
                this.items = items;
                notifyDataSetChanged();
            }
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            // The list is raw, so an item of any other type fails here with a ClassCastException.
            final GSTModelShape1S0000000 object = (GSTModelShape1S0000000) this.items.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(TreeJNI.getStringValue(object, NAME));
            // The object is captured when the row is bound; the callback is read when the tap
            // happens, so a tap reaches whichever callback was bound last.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onObjectClicked(object);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }
}
