package app.livingroom;

import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;

/** The city guides link of a page, opened from the named entry point. */
public final class CityGuidesRouteBuilder {
    private final String pageId;
    private final String entryPoint;

    public CityGuidesRouteBuilder(String pageId, String entryPoint) {
        this.pageId = pageId;
        this.entryPoint = entryPoint;
    }

    public final String build() {
        return StringFormatUtil.formatStrLocaleSafe(StringResources2.CITY_GUIDES_URI, Uri.encode(this.pageId), "", Uri.encode(this.entryPoint));
    }
}
