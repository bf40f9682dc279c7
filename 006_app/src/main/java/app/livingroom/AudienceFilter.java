/*
 * Immutable pair of target and audience. The constructor requires a non-empty target id and an
 * audience of page_only or others.
 */
package app.livingroom;

public final class AudienceFilter {

    public final String targetId;

    public final String audience;

    public AudienceFilter(String targetId, String audience) {
        Preconditions4.checkArgument(!StringUtil.isNullOrEmpty(targetId));
        Preconditions4.checkArgument("page_only".equals(audience) || "others".equals(audience));
        this.targetId = targetId;
        this.audience = audience;
    }

}
