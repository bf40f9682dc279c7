/*
 * Builds a PageInfo from a graph node: the name and URL come from fields 231 and 310, and the page
 * flag comes from the node's type string.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class PageInfoParser2 {

  public static PageInfo parsePageInfo(Object node) {
    String name = GSTModelShape1S0000000.A3O(node, 231);
    String pageUrl = GSTModelShape1S0000000.A3O(node, 310);
    // True only when A1d returns exactly "Page"; a null value or any other string gives false.
    boolean isPage = "Page".equals(TreeJNI.A1d((PrivacyOptionSource) node));
    Object node3 = GSTModelShape1S0000000.A2Q((PrivacyOptionSource) node, 175, 885209340);
    if (node3 != null) {
      GSTModelShape1S0000000.A3G((PrivacyOptionSource) node3);
    }
    return new PageInfo(name, pageUrl, isPage);
  }
}
