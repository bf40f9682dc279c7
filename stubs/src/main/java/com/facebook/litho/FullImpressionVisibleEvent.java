// Stand-in for Litho's FullImpressionVisibleEvent: a component with a full impression handler came wholly into view.
package com.facebook.litho;

public class FullImpressionVisibleEvent {
}
