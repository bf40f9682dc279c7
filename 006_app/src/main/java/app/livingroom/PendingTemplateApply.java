/*
 * Holds a checked request to apply a template to a page: the page id, the template type name, the
 * display name, an optional icon URL and the computed PageTemplateDiff. Preconditions throws
 * IllegalArgumentException on bad input before any field is assigned.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPagesSurfaceTemplateType;
import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class PendingTemplateApply implements Serializable {
  public String mAppylingTemplateIconUrl;
  public String mApplyingTemplateName;
  private long mPageId;
  public PageTemplateDiff mPageTemplateDiffResult;
  private String mTemplateType;

  public PendingTemplateApply(long pageId, GraphQLPagesSurfaceTemplateType templateType, String applyingTemplateName, String appylingTemplateIconUrl, PageTemplateDiff pageTemplateDiffResult) {
    Preconditions.checkArgument(pageId > 0);
    // The type must be non-null and not UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Otherwise the flag stays
    // false and the next check throws.
    boolean expressedPageTemplateType = false;
    if (templateType != null) {
      expressedPageTemplateType = true;
      if (GraphQLPagesSurfaceTemplateType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.equals(templateType)) {
        expressedPageTemplateType = false;
      }
    }
    Preconditions.checkArgument(expressedPageTemplateType);
    Preconditions.checkArgument(!StringUtil.isNullOrEmpty(applyingTemplateName));
    Preconditions.checkArgument(pageTemplateDiffResult != null);
    this.mPageId = pageId;
    this.mTemplateType = templateType.name();
    this.mApplyingTemplateName = applyingTemplateName;
    // An empty icon URL is stored as null, so absence has a single representation.
    this.mAppylingTemplateIconUrl = StringUtil.isNullOrEmpty(appylingTemplateIconUrl) ? null : appylingTemplateIconUrl;
    this.mPageTemplateDiffResult = pageTemplateDiffResult;
  }
}
