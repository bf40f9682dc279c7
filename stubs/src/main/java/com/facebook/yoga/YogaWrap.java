// Stand-in for Yoga's YogaWrap: whether children that overflow the main axis start a new line.
package com.facebook.yoga;

public enum YogaWrap {
    NO_WRAP, WRAP, WRAP_REVERSE;
}
