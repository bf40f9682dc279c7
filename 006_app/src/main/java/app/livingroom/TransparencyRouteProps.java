/*
 * Route props under construction; bit i of setFlags marks propNames[i] as set.
 */
package app.livingroom;

import java.util.BitSet;

public final class TransparencyRouteProps extends ComponentPropsBase {

  public TransparencyRoute route;

  public final String[] propNames = {
    "initialTab",
    "pageId",
  };

  public final BitSet setFlags = new BitSet(2);
}
