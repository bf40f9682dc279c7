// Stand-in for Litho's VisibleEvent: a component with a visible handler came into view.
package com.facebook.litho;

public class VisibleEvent {
}
