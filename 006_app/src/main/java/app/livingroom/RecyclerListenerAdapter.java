/*
 * Used by ListViewProxy.setRecyclerListener; each view the list view moves to its scrap heap is
 * passed unchanged to the ScrapListener delegate.
 */
package app.livingroom;

import android.view.View;
import android.widget.AbsListView;

/**
 * An adapter from {@link ScrapListener} to {@link AbsListView.RecyclerListener}
 */
public final class RecyclerListenerAdapter implements AbsListView.RecyclerListener {
  public final ScrapListener delegate;


  public RecyclerListenerAdapter(ScrapListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onMovedToScrapHeap(View view) {
    delegate.onMovedToScrapHeap(view);
  }
}
