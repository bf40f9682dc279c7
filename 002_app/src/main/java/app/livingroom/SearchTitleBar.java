/*
 * A horizontal bar that builds its child views in code: an optional back button, a title text, a
 * spacer, and optional search and messenger buttons. Each one is gated by the nav bar config's
 * visibility states and by gatekeeper flags read through injector services. The tertiary flag
 * changes sizes, padding, gravity and backgrounds. setupTheme sets glyphColor and tintColor, which
 * later setup steps read, so it has to run before them. setIsTertiaryView has to be called before
 * any setup step for the layout to reflect it.
 */
package app.livingroom;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * {@code SearchTitleBar} is a title bar with optional back, title, search and messenger views.
 */
public class SearchTitleBar extends AccessibleLinearLayout {

  /**
   * Built in init; every service lookup in this class goes through it, including gates, icons and
   * the press animator.
   */
  public ScopeSnapshot injector;

  private NavButton searchButton;
  /**
   * Kept so a search button created after setOnSearchClickListener still gets the listener.
   */
  private View.OnClickListener searchClickListener;
  /**
   * Zero until setupTheme runs; then used as the back button's color filter and the title's text
   * color.
   */
  private int glyphColor;

  private NavButton messengerButton;
  /**
   * Remembered so a messenger button created later starts with the latest count.
   */
  private int messengerUnreadCount;

  private ColorableButton titleText;

  public boolean tertiary;
  private int tintColor;

  private void init(Context context) {
    // Runs before any setup step, so the injector is ready for the service lookups they make.
    this.injector = new ScopeSnapshot(5, ServiceLocator.get(getContext()));

    // Makes the bar itself consume taps that land between its buttons.
    setClickable(true);

    ViewUtil.initDensity(context.getResources());

    float handSinDensity = ViewUtil.density;
    // Padding is converted from dp: at density 2.5 the start is (int) 20.0 = 20 px and the end is
    // 10 px.
    int extraStartPadding = (int) (8.0F * handSinDensity);
    int extraEndPadding = (int) (4.0F * handSinDensity);
    ViewCompat.setPaddingRelative(this, extraStartPadding, 0, extraEndPadding, 0);
  }

  private void applyBackground(View view) {
    // Tertiary views get no tinted background.
    if (!tertiary) {
      // Tinted with tintColor, so this needs setupTheme to have run first to get a non-zero tint.
      Drawable drawable = ColorResolver.resolveDrawable(getContext(), 2132151220);
      DrawableUtils.setTint(DrawableUtils.wrap(drawable), tintColor);
      ViewCompat.setBackground(view, drawable);
    }
  }

  private boolean shouldShowMessengerButton() {
    // The gate is queried, but the messenger button is never shown.
    ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((ButtonGate) ServiceLocator.getService(3, 24745, this.injector)).gatekeeperKey)).isEnabled(285499362579822L);
    return false;
  }

  private boolean shouldShowSearchButton() {
    // A GONE state always hides the button and a VISIBLE state always shows it. Any other state
    // falls back to gates: a single flag for a normal bar, or for a tertiary bar three checks that
    // must all pass.
    Integer searchState = getNavBarConfig().getSearchScopeConfig().getSearchState();
    if (searchState != VisibilityState2.GONE) {
      if (searchState != VisibilityState2.VISIBLE) {
        if (!tertiary) {
          return ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((ButtonGate) ServiceLocator.getService(3, 24745, this.injector)).gatekeeperKey)).isEnabled(285499364349318L);
        }
        ButtonGate buttonGate = (ButtonGate) ServiceLocator.getService(3, 24745, this.injector);
        // In tertiary mode the button shows only if the gate is enabled, its flag is on, and the
        // looked-up Boolean is false.
        if (!buttonGate.isEnabled()
            || !((GatekeeperStore) ServiceLocator.getService(0, 41425, buttonGate.gatekeeperKey)).isEnabled(285499364939150L)
            || (Boolean) ServiceLocator.getService(1, 17298, buttonGate.gatekeeperKey)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  private void setButtonGlyph(NavButton button, Drawable drawable) {
    getNavBarConfig().ensureNavBarTheme();
    // mutate() gives this drawable its own state, so the color filter does not spread to other
    // users of the same resource.
    drawable.mutate().setColorFilter(DrawableResolver.createColorFilter(0xFF050505));
    button.setGlyphImage(drawable);
  }

  private void setupActionButtons(Context context) {

  }

  private void setupBackButton(Context context) {
    Integer backButtonState = getNavBarConfig().getBackButtonConfig().getBackButtonState();

    // A normal bar shows the back button only when the config state is VISIBLE; a tertiary bar
    // always shows it.
    boolean shouldShowBackButton;
    if (!tertiary) {
      shouldShowBackButton = backButtonState == VisibilityState2.VISIBLE;
    } else {
      shouldShowBackButton = true;
    }

    if (shouldShowBackButton) {
      DraweeImageView backButton = new DraweeImageView(context);
      backButton.setId(R.id.search_back_button);

      // A 28 dp square, for example 56 px at density 2, centered vertically in the bar.
      int backButtonSize = (int) (ViewUtil.density * 28.0F);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(backButtonSize, backButtonSize);
      layoutParams.gravity = Gravity.CENTER_VERTICAL;
      addView(backButton, layoutParams);

      float handSinDensity = ViewUtil.density;
      int extraStartPadding = (int) (4.0F * handSinDensity);
      int extraEndPadding = (int) (0.0F * handSinDensity);
      int extraTopPadding = (int) (0.0F * handSinDensity);
      int extraBottomPadding = (int) (0.0F * handSinDensity);
      ViewCompat.setPaddingRelative(
        backButton, extraStartPadding, extraTopPadding, extraEndPadding, extraBottomPadding);

      backButton.setImageDrawable(((DrawableFactory)ServiceLocator.getService(1, 34075, this.injector)).createIcon(
        context,
        ButtonStyle.BACK,
        ButtonPlacement.DEFAULT,
        IconScale.MEDIUM));
      backButton.setColorFilter(glyphColor);
      backButton.getHierarchy().setActualImageScaleType(ImageScaleType.FIT_CENTER);
      backButton.setContentDescription(context
                                           .getString(R.string.accessibility_back));

      AccessibilityUtils.setAccessibilityState(backButton, VisibilityState2.VISIBLE);

      // Press feedback dims the button while it is touched; the click listener finds the hosting
      // activity and calls its onBackPressed.
      backButton.setOnTouchListener(new PressFeedbackTouchListener(
        (PressFeedbackAnimator) ServiceLocator.getService(0, 27422, this.injector)));
      backButton.setOnClickListener(new BackButtonClickListener(this));
    }
  }

  private void setupMessengerButton(Context context) {
    if (shouldShowMessengerButton()) {
      messengerButton = new NavButton(context);
      messengerButton.setId(R.id.search_messenger_button);

      float handSinDensity = ViewUtil.density;
      float f1 = 40.0F;
      // Tertiary buttons are 40 dp square and pinned to the end; normal ones are 48 dp square, for
      // example 96 px at density 2.
      float f2 = tertiary ? 40.0F : 48.0F;
      float f3 = tertiary ? f1 : 48.0F;
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        (int) (handSinDensity * f2),
        (int) (handSinDensity * f3));
      layoutParams.gravity = tertiary ? Gravity.END : Gravity.CENTER_VERTICAL;
      addView(messengerButton, layoutParams);

      messengerButton.setOnTouchListener(new PressFeedbackTouchListener(
        (PressFeedbackAnimator) ServiceLocator.getService(0, 27422, this.injector)));
      setButtonGlyph(
        messengerButton,
        ((DrawableFactory)ServiceLocator.getService(1, 34075, this.injector)).createIcon(
          context,
          ButtonStyle.MESSENGER,
          ButtonPlacement.DEFAULT,
          IconScale.MEDIUM));

      applyBackground(messengerButton);

      messengerButton.setContentDescription(getContext().getString(R.string.accessibility_messenger));
      AccessibilityUtils.setAccessibilityState(messengerButton, VisibilityState2.VISIBLE);

      View.OnClickListener firstListener = new SearchCallbackClickListener(this);

      messengerButton.setOnClickListener(firstListener);
      // Applies any count set before the button existed.
      messengerButton.setUnreadCount(messengerUnreadCount);
    }
  }

  private void setupSearchButton(Context context) {
    if (shouldShowSearchButton()) {
      searchButton = new NavButton(context);
      searchButton.setId(R.id.search_search_button);

      float handSinDensity = ViewUtil.density;
      float f1 = 40.0F;
      // Uses the same 40 dp or 48 dp sizing as the messenger button, but is always centered
      // vertically.
      float f2 = tertiary ? 40.0F : 48.0F;
      float f3 = tertiary ? f1 : 48.0F;
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        (int) (handSinDensity * f2),
        (int) (handSinDensity * f3));
      layoutParams.gravity = Gravity.CENTER_VERTICAL;
      addView(searchButton, layoutParams);

      Integer searchState = getNavBarConfig().getSearchScopeConfig().getSearchState();

      if (searchState == VisibilityState2.VISIBLE) {
        getNavBarConfig().getSearchScopeConfig();
        searchButton.setContentDescription(null);
      }

      String contentDescription;
      // With a VISIBLE state no description is set; otherwise screen readers get the localized
      // search label.
      if (searchState == VisibilityState2.VISIBLE) {
        contentDescription = null;
        getNavBarConfig().getSearchScopeConfig();
      } else {
        contentDescription = context.getString(R.string.accessibility_search);
      }
      searchButton.setContentDescription(contentDescription);
      AccessibilityUtils.setAccessibilityState(searchButton, VisibilityState2.VISIBLE);

      searchButton.setOnTouchListener(new PressFeedbackTouchListener(
        (PressFeedbackAnimator)ServiceLocator.getService(0, 27422, this.injector)));
      setButtonGlyph(
        searchButton,
        ((DrawableFactory)ServiceLocator.getService(1, 34075, this.injector)).createIcon(
          context,
          ButtonStyle.SEARCH,
          ButtonPlacement.DEFAULT,
          IconScale.MEDIUM));

      applyBackground(searchButton);
      // Uses the stored listener, which is null until setOnSearchClickListener is called.
      searchButton.setOnClickListener(searchClickListener);
    }
  }

  private void setupSpacer(Context context) {
    // In a normal bar this zero-size, weight-1 view takes the free width and pushes the buttons
    // after it to the end; tertiary bars give the weight to the title instead.
    if (!tertiary) {
      View view = new View(context);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0, 1.0F);
      addView(view, layoutParams);
    }
  }

  /**
   * Fixes the glyph and tint colors to constant ARGB values and tints the bar's own background.
   */
  private void setupTheme(Context context) {
    getNavBarConfig().ensureNavBarTheme();

    glyphColor = 0xFF050505;
    tintColor = 0xFFF0F2F5;
    ViewTintHelper.applyTint(this, 0xffffffff);
  }

  private void setupTitleText(Context context) {
    titleText = new ColorableButton(context);
    titleText.setId(R.id.search_title_text);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER_VERTICAL;
    // Tertiary titles use the nav button text style, and both styles are limited to one line
    // ending in an ellipsis.
    titleText.setTextAppearance(
      context,
      tertiary ? R.style.SearchNavButtonTextStyle : R.style.SearchTitleBarText);
    titleText.setText(null);
    titleText.setMaxLines(1);
    titleText.setEllipsize(TextUtils.TruncateAt.END);
    titleText.setTextColor(glyphColor);
    // In tertiary mode the title takes the free width and is centered. It gets extra padding on
    // its shorter side so it sits in the middle of the whole bar, not just between its neighbours.
    if (tertiary) {
      layoutParams.weight = 1.0F;
      // Width taken by the views before the title.
      int logicalWidth = (int) (ViewUtil.density * 8.0F);

      {
        int backButtonWidth = 0;
        boolean shouldShowBackButton;
        // Repeats the back button decision from setupBackButton; here it counts 32 dp for the
        // button.
        Integer backButtonState = getNavBarConfig().getBackButtonConfig().getBackButtonState();
        if (!tertiary) {
          shouldShowBackButton = backButtonState == VisibilityState2.VISIBLE;
        } else {
          shouldShowBackButton = true;
        }

        if (shouldShowBackButton) {
          backButtonWidth = (int) (ViewUtil.density * 32.0F);
        }
        logicalWidth = logicalWidth + backButtonWidth;
      }

      // Width taken by the views after the title.
      int regionSize;
      {
        int searchButtonWidth = 0;
        if (shouldShowSearchButton()) {
          searchButtonWidth = (int) (ViewUtil.density * 40.0F);
        }
        // Starts from the bar's 4 dp end padding and adds 40 dp if the search button shows.
        regionSize = (0 + (int) (ViewUtil.density * 4.0F)) + searchButtonWidth;
      }

      {
        int messengerButtonWidth = 0;
        if (shouldShowMessengerButton()) {
          messengerButtonWidth = (int) (ViewUtil.density * 40.0F);
        }
        regionSize += messengerButtonWidth;
      }

      int extraStartPadding;
      int extraEndPadding;
      int extraTopPadding;
      int extraBottomPadding;

      // Pad the shorter side so the title stays centered.
      if (regionSize > logicalWidth) {
        extraStartPadding = regionSize - logicalWidth;
        extraEndPadding = 0;
      } else {
        extraStartPadding = 0;
        extraEndPadding = logicalWidth - regionSize;
      }
      extraTopPadding = 0;
      extraBottomPadding = 0;
      ViewCompat.setPaddingRelative(
        titleText, extraStartPadding, extraTopPadding, extraEndPadding, extraBottomPadding);
      titleText.setGravity(Gravity.CENTER);
    } else {
      float handSinDensity = ViewUtil.density;
      int extraStartPadding = (int) (8.0F * handSinDensity);
      // A normal bar's title sits 8 dp after the preceding view and is not weighted.
      int extraEndPadding = (int) (0.0F * handSinDensity);
      int extraTopPadding = (int) (0.0F * handSinDensity);
      int extraBottomPadding = (int) (0.0F * handSinDensity);
      ViewCompat.setPaddingRelative(
        titleText, extraStartPadding, extraTopPadding, extraEndPadding, extraBottomPadding);
    }

    addView(titleText, layoutParams);
  }

  public NavBarConfigProvider getNavBarConfig() {
    return null;
  }

  /**
   * Sets what a tap on the search button does; a button made later gets it too.
   */
  public void setOnSearchClickListener(View.OnClickListener listener) {
    searchClickListener = listener;
    // Updates a button that already exists; without one, the stored listener is applied when the
    // button is made.
    if (searchButton != null) {
      searchButton.setOnClickListener(listener);
    }
  }

  public void setSearchButtonVisible(boolean visible) {
    if (searchButton != null) {
      // GONE frees the button's space. The call does nothing before the button exists and is not
      // remembered for later.
      searchButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Sets whether the view is a tertiary view, which changes its layout.
   */
  public void setIsTertiaryView(boolean isSecondary) {
    // Only stores the flag; views that are already built are not rebuilt.
    tertiary = isSecondary;
  }

  /**
   * Sets the unread count shown on the messenger button, if that button exists.
   */
  public void setMessengerUnreadCount(int unreadCount) {
    messengerUnreadCount = unreadCount;
    if (messengerButton != null) {
      messengerButton.setUnreadCount(unreadCount);
    }
  }

  public SearchTitleBar(Context context) {
    super(context);
    // Each constructor calls init after super, so the injector and padding are set whichever way
    // the view is inflated.
    init(context);
  }

  public SearchTitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public SearchTitleBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }
}
