/*
 * Shows one page template's details and lets an admin apply it. onFragmentCreate reads and checks
 * the page id and template type from the arguments and prepares service lookups. onViewCreated
 * binds the views and starts the details query, which TemplateDetailsFetchCallback uses to fill
 * them. onActivityResult for request code 1 logs confirm or cancel, and on confirm it sends the
 * set-template mutation handled by SetTemplateCallback. viewCreated, set in onViewCreated and
 * cleared in A16, tells callbacks whether the view fields can still be used.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphql.enums.GraphQLPagesSurfaceTemplateType;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public final class TemplateDetailsFragment extends BaseFragment {
  /**
   * Built lazily in populateButtonRows from templateRowFactory the first time a button needs a
   * fallback title, then reused.
   */
  public BannerSource templateRowBuilder;


  public APAProviderShape0S0000000 templateRowFactory;


  /**
   * Null until TemplateDetailsFetchCallback stores a successful fetch.
   */
  public PendingTemplateApply pendingApplication;

  public DraweeImageView templateImage;
  public FadingView descriptionView;
  public FadingView titleView;
  public LinearLayout primaryButtonsLayout;
  public LinearLayout actionBarLayout;
  public LinearLayout tabsLayout;
  public ExpandButton applyButton;
  public ExpandButton templateEditButton;

  public boolean viewCreated = false;



  @FragmentChromeActivity
  public Provider chromeActivityScope;

  public ScopeSnapshot serviceHolder;
  public long pageId;
  public GraphQLPagesSurfaceTemplateType templateType;

  /**
   * Sends the page id as a string and the template type name as the mutation input. It runs the
   * mutation under the task key set_page_template_mutation and routes the outcome to
   * SetTemplateCallback. It depends on the values set in onFragmentCreate.
   */
  public static void sendSetTemplateMutation(TemplateDetailsFragment _this) {
    GQLCallInputCInputShape1S0000000 params = new GQLCallInputCInputShape1S0000000(493);
    params.setStringField(String.valueOf(_this.pageId), 160);
    params.setParameter("template_type", _this.templateType.name());

    SetTemplateQuery query = new SetTemplateQuery();
    query.setInputParam("input", params);
    MutationRequest request = GraphQLRequest.createMutation(query);

    ((BackgroundTaskManager) ServiceLocator.lookup(1, 41280, _this.serviceHolder)).startTask("set_page_template_mutation", ((GraphServiceClient) ServiceLocator.lookup(0, 27315, _this.serviceHolder)).mutate(request), new SetTemplateCallback(_this));
  }


  /**
   * Logs with the page id, the template type and the fixed source "templates".
   */
  public static void logTemplateEvent(TemplateDetailsFragment _this, TemplateEditEvent eventName) {
    ((PandoraAlbumsLogger) ServiceLocator.lookup(2, 16469, _this.serviceHolder)).logEvent(eventName, _this.pageId, _this.templateType, "templates");
  }

  /**
   * Rebuilds the layout: it clears it and adds one row per button except LEGACY_CTA_ADD_BUTTON. A
   * row uses the button's own title when present. Otherwise a title resource is sought through a
   * banner, and the button is skipped if none is found.
   */
  public static void populateButtonRows(TemplateDetailsFragment _this, ImmutableList templateButtons, LinearLayout layout) {
    layout.removeAllViews();
    for (PageDataSource pageContext : (ImmutableList<? extends PageDataSource>) templateButtons) {




      if ((GraphQLPageActionType) EnumHelper.fromString(pageContext.getStringField(1601966508), GraphQLPageActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != GraphQLPageActionType.LEGACY_CTA_ADD_BUTTON) {


        GSTModelShape1S0000000 subtitle = pageContext.getDescriptionModel();
        // A missing or empty description becomes "", so every added row gets body text.
        String subtitleText = (subtitle == null || Strings.isNullOrEmpty(subtitle.getString(508))) ? "" : subtitle.getString(508);
        TemplateRowView row;
        GSTModelShape1S0000000 title = pageContext.getTitleModel();
        if (title != null && !Strings.isNullOrEmpty(title.getString(508))) {
          row = new TemplateRowView(_this.getContext());
          row.setTitleText(title.getString(508));
        } else {
          // -1 means no title resource was found. It stays -1 for entries that are not
          // PageActionDataSource or whose type is unrecognised, and those entries get no row.
          int titleResId = -1;

          if (_this.templateRowBuilder == null) {
            _this.templateRowBuilder = _this.templateRowFactory.createBannerSource(_this.A0q());
          }

          if (pageContext instanceof PageActionDataSource) {
            GraphQLPageActionType actionType = (GraphQLPageActionType) EnumHelper.fromString(pageContext.getStringField(1601966508), GraphQLPageActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (actionType != GraphQLPageActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
              // Rebuild the action model with its resolved type so the banner can pick a title
              GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
              GSMBuilderShape0S0000000 builderHolder = null;
              if (pageContext != null) {
                String typeName = ((TreeJNI) pageContext).getTypeName();
                if (typeName != null && pageContext instanceof Tree && ((Tree) pageContext).isValid()) {
                  builderHolder = (GSMBuilderShape0S0000000) factory.newTreeBuilder(typeName, GSMBuilderShape0S0000000.class, 1944246338, pageContext);
                }
              }
              // Writes the parsed type into the field named by
              // ConstantStrings.getConstantString(35) on a rebuilt copy of the node. The banner
              // lookup then uses that copy with the "admin_edit" context.
              builderHolder.setEnumField(ConstantStrings.getConstantString(35), actionType);
              PageDataSource updatedContext = (PageDataSource) ((TreeBuilderJNI) builderHolder).getResult(PageDataSource.class, 1944246338);
              TemplateBanner banner = _this.templateRowBuilder.getBanner(updatedContext, "admin_edit");
              // Only banners that implement MenuItemProvider supply a title resource.
              if (banner instanceof MenuItemProvider) {
                titleResId = ((MenuItemProvider) banner).getMenuItem().titleRes;
              }
            }
          }

          if (titleResId == -1) {
            continue;
          }
          row = new TemplateRowView(_this.getContext());
          row.setTitleText(titleResId);
        }
        row.setBodyText(subtitleText);
        row.setBodyTextAppearenceType(3);
        layout.addView(row);
      }
    }
    // When every button was filtered or skipped, or the list was empty, a single placeholder row
    // is shown instead of an empty section.
    if (layout.getChildCount() == 0) {
      TemplateRowView row2 = new TemplateRowView(_this.getContext());
      row2.setTitleText(2131831756);
      layout.addView(row2);
    }
  }

  public static final String __redex_internal_original_name = "com.facebook.pages.common.editpage.TemplateDetailsFragment";

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    View rootView = inflater.inflate(2132280147, container, false);
    return rootView;
  }

  @Override
  public final void A16() {
    // Cleared so fetch callbacks that arrive afterwards stop writing into the view fields.
    this.viewCreated = false;
    super.A16();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1 is handled here. Any result other than RESULT_OK is logged as a
    // cancel and sends nothing.
    if (1 != requestCode) {
      return;
    }

    if (resultCode != Activity.RESULT_OK) {
      logTemplateEvent(this, TemplateEditEvent.TEMPLATE_CANCEL_APPLICATION);
    } else {
      logTemplateEvent(this, TemplateEditEvent.TEMPLATE_CONFIRM_APPLICATION);
      sendSetTemplateMutation(this);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.viewCreated = true;
    // These fields are what TemplateDetailsFetchCallback writes into, so they are assigned before
    // the query below is started.
    this.templateImage = (DraweeImageView) getViewById(2131304468);
    this.titleView = (FadingView) getViewById(2131304471);
    this.descriptionView = (FadingView) getViewById(2131304466);
    this.primaryButtonsLayout = (LinearLayout) getViewById(2131304472);
    this.actionBarLayout = (LinearLayout) getViewById(2131304460);
    this.tabsLayout = (LinearLayout) getViewById(2131304473);
    this.applyButton = (ExpandButton) getViewById(2131296722);
    this.applyButton.setOnClickListener(new ApplyButtonClickListener(this));
    this.templateEditButton = (ExpandButton) getViewById(2131297993);

    BackgroundTaskManager manager = (BackgroundTaskManager) ServiceLocator.lookup(1, 41280, this.serviceHolder);

    // The query carries the page id, the template type, the device pixel ratio for images and an
    // icon size taken from a dimension resource. It runs under the task key
    // fetch_template_datains_request.
    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(690);
    query.setNumericParam("page_id", this.pageId);
    query.setParam("template_type", this.templateType);
    query.setParam("template_image_scale", FeedImageSizes.getPixelRatio());
    query.setNumericParam("cta_icon_size", A0n().getDimensionPixelSize(2132082700));
    query.setParam("cta_icon_scale", FeedImageSizes.getPixelRatio());
    GraphQLRequest request = GraphQLRequest.create(query);
    manager.startTask("fetch_template_datains_request", GraphServiceClient.toResultFuture(((GraphServiceClient) ServiceLocator.lookup(0, 27315, this.serviceHolder)).query(request)), new TemplateDetailsFetchCallback(this));
  }

  @Override
  public final void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    ServiceLocator locator = ServiceLocator.get(getContext());
    // Every ServiceLocator.lookup call in this class and its callbacks goes through this
    // ScopeSnapshot.
    this.serviceHolder = new ScopeSnapshot(4, locator);
    this.chromeActivityScope = ActivityResolver.getProvider(locator);
    this.templateRowFactory = new APAProviderShape0S0000000(locator, 1761);
    // The arguments must hold a positive page id and a recognised template type. Both are checked
    // here, before onViewCreated or the mutation uses them.
    this.pageId = this.A0H.getLong("com.facebook.katana.profile.id");
    this.templateType = (GraphQLPagesSurfaceTemplateType) this.A0H.getSerializable("template_type");
    long currentPageId = this.pageId;
    Checks.check(currentPageId > 0);
    Checks.check(this.templateType != null && this.templateType != GraphQLPagesSurfaceTemplateType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
