// Stand-in for Litho's ResType: the kind of Android resource a prop may be given as.
package com.facebook.litho.annotations;

public enum ResType {
    NONE, BOOL
}
