package app.livingroom;

import java.util.ArrayList;

/** The props of the suggested groups by interest: where the page was opened from and the interest categories picked. */
public final class SgbiProps extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageSource;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ArrayList categoryIds;

    public SgbiProps() {
        super("GroupsSGBIProps");
    }
}
