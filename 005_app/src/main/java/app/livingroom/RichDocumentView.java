package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The screen a rich document is read in: a list of the document's blocks. Subclasses attach their
 * listeners once the view exists, and are handed each article as it binds.
 */
public abstract class RichDocumentView extends RichDocumentHost {
    /** The fragment's arguments; empty, never null, once created. */
    public Bundle arguments = new Bundle();
    public View rootView;
    public RecyclerView recyclerView;
    public BlockList blockList;

    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.arguments = getArguments();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        this.recyclerView = new RecyclerView(context);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        root.addView(this.recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.rootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onAttachListeners();
    }

    /** Registers what follows the document's events; runs each time the view is made. */
    public void onAttachListeners() {
    }

    /** Takes the blocks of the article that loaded. */
    public void onBindArticle(BlockList blockList) {
        this.blockList = blockList;
    }

    /** Lets go of the document's blocks and of the list that showed them. */
    public void destroy() {
        this.blockList = null;
        if (this.recyclerView != null) {
            this.recyclerView.setAdapter(null);
        }
    }

    /** Shows that the article is still loading. */
    public abstract void showProgressBar();
}
