// Stand-in for AndroidX's FragmentHostCallback: what a fragment is hosted by, its activity and context.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
  public final FragmentActivity A00;
  public final Context A01;

  public FragmentHostCallback(FragmentActivity activity) {
    this.A00 = activity;
    this.A01 = activity;
  }
}
