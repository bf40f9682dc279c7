// Stand-in for AndroidX's LifecycleOwner: an activity or fragment whose Lifecycle observers follow.
package androidx.lifecycle;

public interface LifecycleOwner {
  Lifecycle getLifecycle();

  default Lifecycle B5s() {
    return getLifecycle();
  }
}
