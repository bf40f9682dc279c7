package X;

/** The fields of an InspirationArAdsConfiguration as its deserializer fills them; all start null. */
public final class ArAdsBuilder {
    public String adClientToken;
    public String arAdsEffectId;
    public String backgroundColor;
    public String encodedToken;
    public String outboundLinkUri;
    public String stickerSubTitle;
    public String stickerTitle;
    public String thumbnailUri;
    public String tooltipBody;
    public String tooltipTitle;
}
