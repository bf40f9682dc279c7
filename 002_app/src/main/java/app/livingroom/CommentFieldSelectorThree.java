/*
 * Reads the nested model at A8R(224) from a GSTModelShape1S0000000; any other type throws
 * ClassCastException.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentFieldSelectorThree implements SelectorFunctionTwo {
   public final GSTModelShape1S0000000 selectNestedModel(Object model) {
      return ((GSTModelShape1S0000000)model).A8R(224);
   }
}
