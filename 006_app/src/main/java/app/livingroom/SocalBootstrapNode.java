/*
 * Tree node wrapping one bootstrap model. Its children list stays null until
 * SocalBootstrapCallback nests the first child under it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;

public final class SocalBootstrapNode {

  public SocalBootstrapNode(GSTModelShape1S0000000 model) {
    super();
    node = model;
  }

  public final GSTModelShape1S0000000 node;
  public ArrayList children;
}
