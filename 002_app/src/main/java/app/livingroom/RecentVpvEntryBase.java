/*
 * Builder base that holds primaryKey; build returns this same builder object.
 */
package app.livingroom;

public abstract class RecentVpvEntryBase {
  public String primaryKey;
  
  public final RecentVpvEntryBase build() {
    return (RecentVpvEntryBuilder) this;
  }
}
