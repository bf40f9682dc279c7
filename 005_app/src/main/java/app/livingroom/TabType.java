/*
 * The two tab kinds, each holding the string resource for its label.
 */
package app.livingroom;

public enum TabType {
   ONLINE(2131828424),
   IN_STORE(2131828421);

   public final int mTabName;

   TabType(int tabName) {
      this.mTabName = tabName;
   }
}
