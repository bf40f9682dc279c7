// Stand-in for AndroidX's LifecycleObserver: marks a class whose @OnLifecycleEvent methods a Lifecycle calls.
package androidx.lifecycle;

public interface LifecycleObserver {
}
