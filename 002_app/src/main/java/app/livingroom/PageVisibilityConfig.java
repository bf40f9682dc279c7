package app.livingroom;

import java.util.EnumMap;
import java.util.Map;

/**
 * For each page of the live video's pager, which of its overlay elements show on it (one flag per
 * element, in element order); the pager fades each element between the values of two pages.
 */
public class PageVisibilityConfig {
    public final Map<FacecastPage, boolean[]> elementVisibility = new EnumMap<>(FacecastPage.class);

    public PageVisibilityConfig() {
        int elements = IntConstants.values(7).length;
        for (FacecastPage page : FacecastPage.values()) {
            boolean[] visible = new boolean[elements];
            // The quiet page hides every element; the others show them all.
            java.util.Arrays.fill(visible, page != FacecastPage.QUIET_MODE);
            this.elementVisibility.put(page, visible);
        }
    }
}
