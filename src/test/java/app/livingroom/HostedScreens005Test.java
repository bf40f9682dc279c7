package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Part 005's screens that no screen of the build opens, each hosted on input made here. */
@RunWith(RobolectricTestRunner.class)
public class HostedScreens005Test {

  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static TextView findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = findText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static boolean hasText(View view, String text) {
    return findText(view, text) != null;
  }

  private static Dialog shownDialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog != null && dialog.isShowing());
    return dialog;
  }

  @Test
  public void screencastAsksForOverlayAccessFirst() throws Exception {
    Start.host("app.livingroom.ScreencastFragment", new Intent());
    Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
  }

  @Test
  public void pageableFragmentShowsAsADialog() throws Exception {
    Start.host("com.facebook.richdocument.view.carousel.PageableFragment", new Intent());
    shownDialog();
  }

  @Test
  public void instagramConnectionShowsTheUpsell() throws Exception {
    BookingLocalModel model = new BookingLocalModel();
    model.mInstagramLinkingUpsellHeader = "Link your Instagram";
    model.mInstagramLinkingUpsellDescription = "Bookings from your profile";
    model.mInstagramBusinessAccountUsername = "corner.shop";
    android.app.Activity host = Start.host(
        InstagramConnectionFragment.newInstance("page-7", true, model, "SERVICE_LIST_NEXT_BUTTON", "PAGE"));
    View root = host.getWindow().getDecorView();
    assertTrue(hasText(root, "Link your Instagram"));
  }

  private static androidx.fragment.app.Fragment withArguments(androidx.fragment.app.Fragment fragment, String... pairs) {
    android.os.Bundle arguments = new android.os.Bundle();
    for (int i = 0; i < pairs.length; i += 2) {
      arguments.putString(pairs[i], pairs[i + 1]);
    }
    fragment.setArguments(arguments);
    return fragment;
  }

  @Test
  public void pageLikeCardShowsItsLikeLabel() throws Exception {
    Start.host(withArguments(new PageLikeCtaFragmentFactory().createFragment(),
        "extra_instant_article_carousel_cta_id", "cta-1"));
    View window = shownDialog().getWindow().getDecorView();
    assertTrue(hasText(window, "Like this page"));
    assertNotNull(window.findViewById(R.id.genesis_like_cta_image));
  }

  @Test
  public void emailCardShowsItsSignUpCell() throws Exception {
    Start.host(withArguments(new EmailCtaFragmentFactory().createFragment(),
        "extra_instant_article_carousel_cta_id", "cta-2"));
    View window = shownDialog().getWindow().getDecorView();
    assertTrue(window.findViewById(R.id.ia_email_cta_subscribe_button).isShown());
    assertNotNull(window.findViewById(R.id.ia_email_cta_image));
  }

  @Test
  public void stonehengeCardShowsTheFetchedCallToAction() throws Exception {
    com.facebook.instantarticles.paywall.IAStonehengeCTAFragment cell =
        new com.facebook.instantarticles.paywall.IAStonehengeCTAFragment();
    Start.host(withArguments(cell, "extra_instant_article_carousel_cta_id", "cta-3",
        "extra_instant_article_carousel_publisher_id", "publisher-4"));
    com.facebook.graphservice.modelutil.GSTModelShape1S0000000 cta =
        new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]);
    cta.setField(74, "Subscribe for unlimited articles");
    new CarouselFetchCallback(cell).handleSuccess(new com.facebook.graphql.executor.GraphQLResult(
        cta, FetchRequestKind.FROM_SERVER, 0L, null));
    shadowOf(Looper.getMainLooper()).idle();
    View window = shownDialog().getWindow().getDecorView();
    assertTrue(findText(window, "Subscribe for unlimited articles").isShown());
    assertEquals(View.GONE, window.findViewById(R.id.stonehenge_cta_loading).getVisibility());
  }

  @Test
  public void carouselAdShowsTheFetchedAds() throws Exception {
    com.facebook.instantarticles.IACarouselAdFragment page = new com.facebook.instantarticles.IACarouselAdFragment();
    Start.host(withArguments(page, "extra_instant_article_carousel_ad_graphql_id", "ad-5"));
    View window = shownDialog().getWindow().getDecorView();
    com.facebook.graphservice.modelutil.GSTModel ad = new com.facebook.graphservice.modelutil.GSTModel(0, new int[0]);
    ad.setField("ad_title".hashCode(), "Winter boots sale");
    new AdCarouselCallback(page, (ViewGroup) window.findViewById(R.id.ia_carousel_ad_container))
        .onSuccess(java.util.Collections.singletonList(ad));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(findText(window, "Winter boots sale").isShown());
    assertEquals(View.GONE, window.findViewById(R.id.ia_carousel_ad_loading).getVisibility());
  }

  @Test
  public void nativeTemplateCardShowsItsLithoView() throws Exception {
    Start.host("com.facebook.instantarticles.IANTCarouselFragment", new Intent()
        .putExtra("extra_instant_article_carousel_graphql_id", "node-6"));
    View content = shownDialog().findViewById(android.R.id.content);
    assertTrue(((ViewGroup) content).getChildAt(0) instanceof com.facebook.litho.LithoView);
  }

  @Test
  public void carouselDialogPagesFromTheStartingArticle() throws Exception {
    android.os.Bundle article = new android.os.Bundle();
    article.putString("extra_instant_articles_id", "article-7");
    article.putString("extra_instant_articles_referrer", "feed");
    Start.host("com.facebook.instantarticles.InstantArticlesCarouselDialogFragment",
        new Intent().putExtra("ia_carousel_starting_article_args", article));
    Dialog dialog = shownDialog();
    CarouselViewPager pager = dialog.findViewById(R.id.ia_carousel_pager);
    assertEquals(1, pager.getAdapter().getCount());
    assertTrue(((CarouselPagerAdapter) pager.getAdapter()).getPage(0)
        instanceof com.facebook.instantarticles.CarouselInstantArticleFragment);
    assertTrue(dialog.findViewById(R.id.ia_carousel_dot_indicator).isShown());
  }

  @Test
  public void watchAndLeadPageHoldsTheLeadFormUnderItsStickyBar() throws Exception {
    WatchAndLeadPageFragment page = new WatchAndLeadPageFragment();
    page.topMargin = 40;
    Start.host(page);
    android.os.Bundle props = new android.os.Bundle();
    props.putString("lead_gen_props", new LeadGenPropsBase(null, false).toJson());
    LeadGenUserInputFormFragment form = LeadGenUserInputFormFragment.newInstance(props, null, null);
    page.attachPageContent(form);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(page.stickyBar.isShown());
    assertTrue(form.formView.continueButton.isShown());
    assertEquals(40, ((ViewGroup.MarginLayoutParams) page.contentLayout.getLayoutParams()).topMargin);
  }
}
