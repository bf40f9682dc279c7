/*
 * Declares one native method, backed by a library that NativeLoader loads when the class is
 * initialized.
 */
package ralrovex;

import app.livingroom.NativeLoader;

public class Ralrovex {
    static {NativeLoader.load("ralrovex", 4);}
    /**
     * Callable only after the static block above has loaded the library.
     */
    public static native void connectAndWriteToDisk(String directoryPath);
}
