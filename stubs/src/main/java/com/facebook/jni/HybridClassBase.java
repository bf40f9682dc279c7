// Stand-in for fbjni's HybridClassBase: a Java object that is itself the handle on its native peer.
package com.facebook.jni;

public abstract class HybridClassBase extends HybridData {
}
