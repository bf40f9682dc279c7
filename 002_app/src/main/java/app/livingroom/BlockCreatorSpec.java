package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the view and renderer of one block type; getViewType must be unique among creators
 * given to BlockCreatorRegistry.
 */
public interface BlockCreatorSpec {


  /**
   * Get the view type used to look up this creator.
   */
  int getViewType();

  /**
   * Get the view for a block.
   */
  View getView();

  /**
   * Get the renderer of the block.
   */
  StickyComponent getRenderer();

  /**
   * Wraps the given view.
   */
  StickyHeaderHost wrapView(View stickyHeaderView);

  /**
   * Binds the wrapped view.
   */
  StickyComponent bindBlock(StickyHeaderHost stickyHeaderHost);

  /**
   * Attach the view for a block to the given parent.
   */
  void attachTo(ViewGroup parent);


}
