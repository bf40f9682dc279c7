/*
 * Logs an arcade SCROLL event on every scroll-state change of the RecyclerView, relying on
 * ArcadeLogger to keep only the first one per arcade opening.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public final class ArcadeScrollListener
  extends RecyclerScrollListener
{
  public final ArcadeScrollOwner owner;
  
  public ArcadeScrollListener(ArcadeScrollOwner paramArcadeScrollOwner)
  {
    owner = paramArcadeScrollOwner;
  }
  
  /**
   * The logger is looked up from slot 1 of the owner's scope on each change and used without a
   * null check.
   */
  @Override
  public final void onScrollStateChanged(RecyclerView paramRecyclerView, int paramInt)
  {
    ((ArcadeLogger)ServiceLocator.getScopedService(1, 9123, owner.injectorScope)).logEvent(ArcadeEvent.SCROLL, "arcade_main_view");
  }
}
