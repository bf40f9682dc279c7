// Stands in for Litho's com.facebook.litho.ComponentsLogger: what a ComponentContext reports its trees' work to.
package com.facebook.litho;

public interface ComponentsLogger {
}
