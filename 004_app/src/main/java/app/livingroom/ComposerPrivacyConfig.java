/*
 * Immutable holder of a composer controller, a layout view and two flags, for editable and
 * tagging; the constructor only assigns them.
 */
package app.livingroom;

public final class ComposerPrivacyConfig {
   public final ComposerController composer;
   public final ComposerLayoutView dataSource;
   public final boolean isEditable;
   public final boolean isTagging;

   public ComposerPrivacyConfig(ComposerController composer, ComposerLayoutView dataSource, boolean isEditable, boolean isTagging) {
      this.composer = composer;
      this.dataSource = dataSource;
      this.isEditable = isEditable;
      this.isTagging = isTagging;
   }
}
