// Stand-in for Litho's InvisibleEvent: a component with an invisible handler left the view.
package com.facebook.litho;

public class InvisibleEvent {
}
