package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/**
 * Creates the views of one block type.
 */
public interface BlockViewCreator {


  /**
   * Lookup key in BlockViewFactory; must be unique among its creators or construction throws.
   */
  int getViewType();
  /**
   * Create view for block.
   *
   * @param parent parent of the created view
   */
  StickyViewHolder createBlock(ViewGroup parent);

  /**
   * Wraps the given view.
   */
  StickyHeaderHost wrapView(View view);

  /**
   * Binds the wrapped view.
   */
  StickyComponent bindBlock(StickyHeaderHost sp);
}
