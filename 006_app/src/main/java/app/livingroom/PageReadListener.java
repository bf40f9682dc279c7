/*
 * Callback that receives one page of items together with a boolean flag.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface PageReadListener {
    void onPageRead(ImmutableList immutableList, boolean z);
}
