package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Collects the fields of an InspirationFont. */
public final class FontBuilder {
    public String id;
    public String customFontId;
    public String assetName;
    public String assetUrl;
    public ImmutableList fontStyles = ImmutableList.of();
}
