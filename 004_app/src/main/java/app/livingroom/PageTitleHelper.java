/*
 * Holds Resources from the injector context and offers a static lookup of a page's name from its
 * graph node.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageTitleHelper {
  public final Resources resources;

  public PageTitleHelper(InjectorContext injectorContext) {
    this.resources = ResourcesProvider.getResources(injectorContext);
  }

  /**
   * Get the name of the page.
   *
   * @param page the page in question.
   */
  public static String getPageName(Object page) {
    // Stays null when the page is null or has no A2Q(175, 470573538) child; otherwise it becomes
    // that child's A3G value.
    String pageName = null;

    if (page != null) {
      Object titleObject = GSTModelShape1S0000000.A2Q((PrivacyOptionSource) page, 175, 470573538);
      if (titleObject != null) {
        pageName = GSTModelShape1S0000000.A3G((PrivacyOptionSource) titleObject);
      }
    }

    return pageName;
  }
}
