/*
 * Holds an Android Context; counter storage uses it to locate its directory.
 */
package app.livingroom;

import android.content.Context;

public final class ContextHolder3 {
    
  public final Context context;
  
  public ContextHolder3(Context pcontext)
  {
      context = pcontext;
  }
}
