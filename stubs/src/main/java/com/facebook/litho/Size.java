// Stand-in for Litho's Size: the width and height a measure pass gives back.
package com.facebook.litho;

public class Size {
    public int width;
    public int height;
}
