/*
 * Holds an auto-tag flag and a timestamp. The second constructor copies both from a
 * ComposerAutoTagInfo; the no-argument one leaves them false and zero.
 */
package app.livingroom;

import com.facebook.composer.ui.tagging.ComposerAutoTagInfo;

public final class AutoTagState {
   public boolean isEnabled;
   public long timestamp;

   public AutoTagState() {
   }

   public AutoTagState(ComposerAutoTagInfo info) {
      ArgumentChecks.checkNotNull(info);
      boolean isAutoTagInfo = info instanceof ComposerAutoTagInfo;
      this.isEnabled = info.isEnabled;
      this.timestamp = info.timestamp;
   }
}
