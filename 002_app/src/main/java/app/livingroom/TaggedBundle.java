/*
 * Pairs a string tag with a Bundle of extras in final fields.
 */
package app.livingroom;

import android.os.Bundle;

public final class TaggedBundle {
  public final Bundle extras;
  public final String tag;

  public TaggedBundle(String tag, Bundle extras) {
    this.tag = tag;
    this.extras = extras;
  }
}
