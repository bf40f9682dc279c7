/*
 * Turns the template-details query result into screen content and a pending template application
 * for TemplateDetailsFragment. It first requires exactly one template and one current page node.
 * It then diffs primary buttons, action-bar buttons and tabs between the page's current state and
 * the template into a PageTemplateDiff and stores a PendingTemplateApply on the fragment. After
 * that it fills the image, texts, button rows and tab rows. It writes into the fragment's view
 * fields, so it only runs while the fragment's viewCreated flag is set.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.graphql.enums.GraphQLPagesSurfaceTemplateType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class TemplateDetailsFetchCallback extends FailureHandler {
  public final TemplateDetailsFragment parentFragment;

  public TemplateDetailsFetchCallback(TemplateDetailsFragment parentFragmentRef) {
    this.parentFragment = parentFragmentRef;
  }

  public final void onSuccess(Object object) {
    GSTModelShape1S0000000 result = (GSTModelShape1S0000000) object;
    // The view may have been torn down while the query ran, because A16 clears the flag. In that
    // case the result is discarded and neither the diff nor the UI is built.
    if (this.parentFragment.viewCreated) {
      boolean expressedFetchedResult = false;
      if (result == null) {
        expressedFetchedResult = false;

      } else {
        // The result is accepted only when this list holds exactly one template.
        expressedFetchedResult = result.getTreeList(491).size() == 1;
      }
      Checks.check(expressedFetchedResult);

      GSTModelShape1S0000000 templateData = (GSTModelShape1S0000000) result.getTreeList(491).get(0);

      // The media URL, title and description are each required to be non-empty. The tab icon URL
      // below is optional and stays null when it is missing or empty.
      String mediaUrl = ((GSTModelShape1S0000000) templateData.getTreeField(100313435, GSTModelShape1S0000000.class, -1100818571)).getString(538);
      Checks.check(!Strings.isNullOrEmpty(mediaUrl));

      String title = ((GSTModelShape1S0000000) templateData.getTreeField(3373707, GSTModelShape1S0000000.class, -207291148)).getString(508);
      Checks.check(!Strings.isNullOrEmpty(title));

      String description = ((GSTModelShape1S0000000) templateData.getTreeField(-1724546052, GSTModelShape1S0000000.class, -717378575)).getString(508);
      Checks.check(!Strings.isNullOrEmpty(description));

      String tabIconUrl = null;
      GSTModelShape1S0000000 tabIconUrlView = (GSTModelShape1S0000000) templateData.getTreeField(3226745, GSTModelShape1S0000000.class, -1681120731);
      if (tabIconUrlView != null && !Strings.isNullOrEmpty(tabIconUrlView.getString(538))) {
        tabIconUrl = tabIconUrlView.getString(538);
      }

      long mPageId = this.parentFragment.pageId;
      GraphQLPagesSurfaceTemplateType mTemplateType = this.parentFragment.templateType;
      ImmutableList pageTemplateList = result.getTreeList(491);
      Checks.check(pageTemplateList.size() == 1);
      // The first element of this list supplies the page's current buttons and tabs. The first
      // element of pageTemplateList supplies the template's.
      ImmutableList pageTemplateNodesList = result.getTreeListField(-1428773505, GSTModelShape1S0000000.class, 120451743);
      Checks.check(pageTemplateNodesList.size() == 1);
      PageTemplateDiffBuilder diffBuilder = new PageTemplateDiffBuilder();
      // Primary buttons go through extractFilteredNames, so add-button and message actions never
      // count as added or removed. Action-bar buttons use extractNames and keep them.
      List currentPrimaryButtons = PageTemplateDiff.extractFilteredNames(((GSTModelShape1S0000000) pageTemplateNodesList.get(0)).getTreeListField(-415046340, PageDataSource.class, 1944246338));
      List templatePrimaryButtons = PageTemplateDiff.extractFilteredNames(((GSTModelShape1S0000000) pageTemplateList.get(0)).getTreeList(403));
      ListDiff primaryButtonsDiff = new ListDiff(currentPrimaryButtons, templatePrimaryButtons);
      diffBuilder.addingPrimaryButtons = primaryButtonsDiff.addedItems;
      diffBuilder.removingPrimaryButtons = primaryButtonsDiff.removedItems;
      List currentActionBarButtons = PageTemplateDiff.extractNames(((GSTModelShape1S0000000) pageTemplateNodesList.get(0)).getTreeListField(160276686, PageDataSource.class, 1944246338));
      List templateActionBarButtons = PageTemplateDiff.extractNames(((GSTModelShape1S0000000) pageTemplateList.get(0)).getTreeList(0));
      ListDiff actionBarButtonsDiff = new ListDiff(currentActionBarButtons, templateActionBarButtons);
      diffBuilder.addingActionBarButtons = actionBarButtonsDiff.addedItems;
      diffBuilder.removingActionBarButtons = actionBarButtonsDiff.removedItems;
      ImmutableList currentTabNodes = ((GSTModelShape1S0000000) pageTemplateNodesList.get(0)).getTreeListField(1468904068, GSTModelShape1S0000000.class, -1815091093);
      ArrayList currentTabs = new ArrayList<>();
      // Nodes without a nested tab or with an empty tab name are skipped before diffing.
      for (Object tabNode : currentTabNodes) {
        GSTModelShape1S0000000 tab = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) tabNode).getTreeField(-1362675900, GSTModelShape1S0000000.class, 1294538885);
        if (tab != null) {
          String tabName = tab.getString(508);
          if (!StringUtil.isNullOrEmpty(tabName)) {
            currentTabs.add(tabName);
          }
        }
      }
      ImmutableList templateTabNodes = ((GSTModelShape1S0000000) pageTemplateList.get(0)).getTreeList(481);
      ArrayList templateTabs = new ArrayList<>();
      for (Object tabNode : templateTabNodes) {
        GSTModelShape1S0000000 tab = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) tabNode).getTree(1194);
        if (tab != null) {
          String tabName = tab.getString(508);
          if (!StringUtil.isNullOrEmpty(tabName)) {
            templateTabs.add(tabName);
          }
        }
      }
      ListDiff tabsDiff = new ListDiff(currentTabs, templateTabs);
      diffBuilder.addingTabs = tabsDiff.addedItems;
      diffBuilder.removingTabs = tabsDiff.removedItems;
      // The tab order changes unless both lists hold the same names in the same positions
      boolean tabOrderChanged = true;
      // ListDiff ignores position, so this check is separate. Current [Home, Shop] against
      // template [Shop, Home] gives empty add and remove lists but sets the flag. [Home] against
      // [Home, Shop] sets it from the size check alone.
      if (currentTabs.size() == templateTabs.size()) {
        tabOrderChanged = false;
        for (int i = 0; i < currentTabs.size(); i++) {
          if (!((String) currentTabs.get(i)).equals(templateTabs.get(i))) {
            tabOrderChanged = true;
            break;
          }
        }
      }
      diffBuilder.isTabOrderChanged = tabOrderChanged;
      PageTemplateDiff pageTemplateDiffResult = new PageTemplateDiff(diffBuilder);
      // The title serves as the applying template name, so its non-empty check above also
      // satisfies PendingTemplateApply's check.
      this.parentFragment.pendingApplication = new PendingTemplateApply(mPageId, mTemplateType, title, tabIconUrl, pageTemplateDiffResult);
      this.parentFragment.templateImage.setImageURI(Uri.parse(mediaUrl));
      this.parentFragment.titleView.setText(title);
      this.parentFragment.descriptionView.setText(description);
      // populateButtonRows clears each layout before adding rows.
      TemplateDetailsFragment.populateButtonRows(this.parentFragment, templateData.getTreeList(403), this.parentFragment.primaryButtonsLayout);
      TemplateDetailsFragment.populateButtonRows(this.parentFragment, templateData.getTreeList(0), this.parentFragment.actionBarLayout);
      // Exactly one of the edit and apply buttons is made visible, chosen by a boolean on the
      // template.
      if (templateData.getBoolean(132)) {
        this.parentFragment.templateEditButton.setVisibility(View.VISIBLE);
      } else {
        this.parentFragment.applyButton.setVisibility(View.VISIBLE);
      }

      // Tab rows are appended to tabsLayout without clearing it first. Tabs whose nested node is
      // missing get no row.
      for (GSTModelShape1S0000000 tabView : (ImmutableList<? extends GSTModelShape1S0000000>) templateData.getTreeList(481)) {
        GSTModelShape1S0000000 tabNode = (GSTModelShape1S0000000) tabView.getTree(1194);
        if (tabNode == null) {
          continue;
        }
        String tabTitle = tabNode.getString(508);
        String tabDescription = ((GSTModelShape1S0000000) tabView.getTreeField(-1724546052, GSTModelShape1S0000000.class, 491118565)).getString(508);
        LinearLayout linearLayout = this.parentFragment.tabsLayout;
        TemplateRowView templateRowView = new TemplateRowView(this.parentFragment.getContext());
        templateRowView.setTitleText(tabTitle);
        templateRowView.setBodyText(tabDescription);
        templateRowView.setBodyTextAppearenceType(3);
        linearLayout.addView(templateRowView);
      }
      TitleBarController titleBarController = (TitleBarController) this.parentFragment.getHostInterface(TitleBarController.class);
      if (titleBarController != null) {
        titleBarController.setTitle(title);
      }
    }
  }

  /**
   * The toast is always shown. The view is hidden only while viewCreated is set, because
   * getViewById needs the created view.
   */
  public final void handleFailure(Throwable throwable) {
    ((Toaster) ServiceLocator.lookup(3, 17659, this.parentFragment.serviceHolder)).show(new ToastMessage(2131831754));
    if (this.parentFragment.viewCreated) {
      this.parentFragment.getViewById(2131304467).setVisibility(View.GONE);
    }
  }
}
