// Stand-in for Litho's ChangesInfo: the changes a section's last data rendering applied, handed to
// the section once its data is rendered.
package com.facebook.litho.sections;

public class ChangesInfo {
}
