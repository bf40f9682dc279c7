/*
 * Hosts screens through Start.host, either by class name with an Intent of extras or from a
 * fragment built here, and checks what each one shows under Robolectric. Shared helpers walk the
 * view tree: findText searches depth-first for a TextView whose text equals a string, waitFor
 * polls a condition while draining the main looper, shownDialog returns the latest dialog only
 * while it shows, and page waits for the first content child to get a height. Several screens
 * start fetches that fail or never answer, so those tests poll until a loading view turns GONE or
 * an error string appears instead of checking once.
 */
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

  /**
   * Polls at most 250 times, sleeping 20 ms and then running every task already queued on the main
   * looper, so it gives up after about 5 s of sleep without failing. Callers therefore assert the
   * condition again afterwards. The sleep gives background threads time to post their results
   * before idle() runs them.
   */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Pre-order, depth-first search that returns the first match in child order, even one that is
   * not shown. contentEquals compares character content, so styled or spanned text still matches a
   * plain String. Returns null when nothing matches.
   */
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

  /**
   * getLatestDialog reports only the most recently shown dialog, so an earlier dialog that is
   * still showing is never returned here. The assert fails the test when no dialog was shown at
   * all or the latest one has been dismissed.
   */
  private static Dialog shownDialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog != null && dialog.isShowing());
    return dialog;
  }

  @Test
  public void screencastAsksForOverlayAccessFirst() throws Exception {
    Start.host("app.livingroom.ScreencastFragment", new Intent());
    // getNextStartedActivity takes the first queued start request. If none was queued it returns
    // null and the next line fails with a NullPointerException.
    Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
  }

  @Test
  public void aBarePageStandsInItsContainerWithNoWindowOfItsOwn() throws Exception {
    android.app.Activity host = Start.host("com.facebook.richdocument.view.carousel.PageableFragment", new Intent());
    // The dialog may be null when no dialog was ever shown, and either case passes.
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog == null || !dialog.isShowing());
    // The page must be attached directly in the activity's content container, not inside a dialog.
    assertTrue(((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content)
        instanceof com.facebook.richdocument.view.carousel.PageableFragment);
  }

  /** A carousel page stands in the host's content as in the carousel's pager: the page's width. */
  private static View page(android.app.Activity host) throws InterruptedException {
    // Takes the first child of the content frame as the card, so this helper assumes the hosted
    // fragment's view is that first child.
    View content = host.findViewById(android.R.id.content);
    View card = ((ViewGroup) content).getChildAt(0);
    // The card lays out once its fetch has answered, after the call returns.
    for (int i = 0; i < 250 && card.getHeight() == 0; i++) {
      Thread.sleep(20);
      // idleFor advances the looper clock by 100 ms on each pass, which also runs delayed posts
      // that a plain idle() would leave queued.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
    // The card must fill the whole content width, the way a page in the pager does.
    assertEquals(content.getWidth(), card.getWidth());
    assertTrue(card.getHeight() > 0);
    return card;
  }

  @Test
  public void instagramConnectionShowsTheUpsell() throws Exception {
    BookingLocalModel model = new BookingLocalModel();
    // The model's fields are set directly before newInstance, so the fragment receives them
    // already filled.
    model.mInstagramLinkingUpsellHeader = "Link your Instagram";
    model.mInstagramLinkingUpsellDescription = "Bookings from your profile";
    model.mInstagramBusinessAccountUsername = "corner.shop";
    android.app.Activity host = Start.host(
        InstagramConnectionFragment.newInstance("page-7", true, model, "SERVICE_LIST_NEXT_BUTTON", "PAGE"));
    View root = host.getWindow().getDecorView();
    // The header is searched in the whole decor view, so it is found whether the fragment shows in
    // the content frame or in a window of its own.
    assertTrue(hasText(root, "Link your Instagram"));
  }

  /**
   * pairs alternates key and value: ("k", "v") stores one string argument under "k". An odd count
   * throws ArrayIndexOutOfBoundsException at pairs[i + 1].
   */
  private static androidx.fragment.app.Fragment withArguments(androidx.fragment.app.Fragment fragment, String... pairs) {
    android.os.Bundle arguments = new android.os.Bundle();
    for (int i = 0; i < pairs.length; i += 2) {
      arguments.putString(pairs[i], pairs[i + 1]);
    }
    // The arguments are set before hosting, so the fragment can read them when it is created.
    fragment.setArguments(arguments);
    return fragment;
  }

  @Test
  public void pageLikeCardShowsItsLikeLabel() throws Exception {
    // The factory builds the fragment, withArguments gives it a call-to-action id, and page() then
    // waits for the card to lay out.
    View window = page(Start.host(withArguments(new PageLikeCtaFragmentFactory().createFragment(),
        "extra_instant_article_carousel_cta_id", "cta-1")));
    assertTrue(findText(window, "Like this page").isShown());
    // The image view only has to exist; whether it is visible is not checked.
    assertNotNull(window.findViewById(R.id.genesis_like_cta_image));
  }

  @Test
  public void emailCardShowsItsSignUpCell() throws Exception {
    View window = page(Start.host(withArguments(new EmailCtaFragmentFactory().createFragment(),
        "extra_instant_article_carousel_cta_id", "cta-2")));
    assertTrue(window.findViewById(R.id.ia_email_cta_subscribe_button).isShown());
    assertNotNull(window.findViewById(R.id.ia_email_cta_image));
  }

  @Test
  public void stonehengeCardFetchesItsCallToActionAndStopsLoadingWhenItFails() throws Exception {
    // The card reads both a call-to-action id and a publisher id from its extras.
    android.app.Activity host = Start.host("com.facebook.instantarticles.paywall.IAStonehengeCTAFragment", new Intent()
        .putExtra("extra_instant_article_carousel_cta_id", "cta-3").putExtra("extra_instant_article_carousel_publisher_id", "publisher-4"));
    View loading = host.findViewById(R.id.stonehenge_cta_loading);
    // The server stand-in fails the fetch: the spinner stops and the cell shows its container.
    waitFor(() -> loading.getVisibility() == View.GONE);
    // Asserted again because waitFor returns quietly when it times out.
    assertEquals(View.GONE, loading.getVisibility());
    assertTrue(host.findViewById(R.id.stonehenge_cta_container).isShown());
    // Also checks that the card fills the content width and has a height once loading has stopped.
    page(host);
  }

  @Test
  public void carouselAdFetchesItsAdsAndStopsLoadingWhenTheyDoNotCome() throws Exception {
    android.app.Activity host = Start.host("com.facebook.instantarticles.IACarouselAdFragment", new Intent()
        .putExtra("extra_instant_article_carousel_ad_graphql_id", "ad-5"));
    View loading = host.findViewById(R.id.ia_carousel_ad_loading);
    waitFor(() -> loading.getVisibility() == View.GONE);
    assertEquals(View.GONE, loading.getVisibility());
    // The ad container must span the full content width even though it holds no ads.
    assertEquals(host.findViewById(android.R.id.content).getWidth(), host.findViewById(R.id.ia_carousel_ad_container).getWidth());
  }

  @Test
  public void nativeTemplateCardShowsItsLithoView() throws Exception {
    View card = page(Start.host("com.facebook.instantarticles.IANTCarouselFragment", new Intent()
        .putExtra("extra_instant_article_carousel_graphql_id", "node-6")));
    // The card's root view itself is the LithoView, not a child of it.
    assertTrue(card instanceof com.facebook.litho.LithoView);
  }

  @Test
  public void carouselDialogShowsItsArticleFailureWhenTheDocumentCantBeHad() throws Exception {
    // The starting article is handed over as a nested Bundle stored under a single extra.
    android.os.Bundle article = new android.os.Bundle();
    article.putString("extra_instant_articles_id", "article-7");
    article.putString("extra_instant_articles_referrer", "feed");
    Start.host("com.facebook.instantarticles.InstantArticlesCarouselDialogFragment",
        new Intent().putExtra("ia_carousel_starting_article_args", article));
    String failure = RuntimeEnvironment.getApplication().getString(R.string.ia_article_load_error);
    // shownDialog asserts on every poll, so the carousel dialog must already be showing at the
    // first check, or the test fails before any waiting.
    waitFor(() -> hasText(shownDialog().getWindow().getDecorView(), failure));
    Dialog dialog = shownDialog();
    // The starting article's page asked for its document; the server is not here, so the page's error shows.
    TextView shown = findText(dialog.getWindow().getDecorView(), failure);
    assertNotNull(shown);
    assertTrue(shown.isShown());
    // Alpha 255 means the error text is fully opaque, not faded out.
    assertTrue(android.graphics.Color.alpha(shown.getCurrentTextColor()) == 255);
    // A positive size shows that the error has been laid out, not merely added to the tree.
    assertTrue(shown.getWidth() > 0 && shown.getHeight() > 0);
    assertTrue(dialog.findViewById(R.id.ia_carousel_dot_indicator).isShown());
  }

  @Test
  public void watchAndLeadPageHoldsTheLeadFormUnderItsStickyBar() throws Exception {
    WatchAndLeadPageFragment page = new WatchAndLeadPageFragment();
    // The margin is set before hosting and is expected to reach the content layout's params
    // unchanged.
    page.topMargin = 40;
    Start.host(page);
    android.os.Bundle props = new android.os.Bundle();
    // An empty props object serialized to JSON, the form that the lead form reads under
    // "lead_gen_props".
    props.putString("lead_gen_props", new LeadGenPropsBase(null, false).toJson());
    LeadGenUserInputFormFragment form = LeadGenUserInputFormFragment.newInstance(props, null, null);
    page.attachPageContent(form);
    // Runs the fragment transaction started by attachPageContent so that the form's views exist
    // before the checks.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(page.stickyBar.isShown());
    assertTrue(form.formView.continueButton.isShown());
    assertEquals(40, ((ViewGroup.MarginLayoutParams) page.contentLayout.getLayoutParams()).topMargin);
  }

  @Test
  public void carouselAdsThatArriveOffTheMainThreadShowTheirTitles() throws Exception {
    android.app.Activity host = Start.host("com.facebook.instantarticles.IACarouselAdFragment", new Intent());
    com.facebook.instantarticles.IACarouselAdFragment fragment = (com.facebook.instantarticles.IACarouselAdFragment)
        ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content);
    ViewGroup container = host.findViewById(R.id.ia_carousel_ad_container);
    // An ad model whose title field is keyed by the hash of "ad_title".
    com.facebook.graphservice.modelutil.GSTModel ad = new com.facebook.graphservice.modelutil.GSTModel(0, new int[0]);
    ad.setField("ad_title".hashCode(), "Fresh bread");
    // The fetch answers on the fragment's background executor.
    Thread executor = new Thread(() -> new AdCarouselCallback(fragment, container).onSuccess(java.util.Collections.singletonList(ad)));
    executor.start();
    executor.join();
    shadowOf(Looper.getMainLooper()).idle();
    // Reads the fragment's loading view field directly rather than looking it up by id.
    assertEquals(View.GONE, fragment.loadingView.getVisibility());
    assertNotNull(findText(container, "Fresh bread"));
  }
}
