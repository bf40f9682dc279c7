/*
 * Asks the user for text and a continue action. onAttach requires the host context to implement
 * ReauthListener, and onFragmentCreate fetches two intent providers. onViewCreated shows the
 * message argument and wires the continue button to this fragment; ReauthTextWatcher then enables
 * or disables that button as the text changes. A second button is wired to
 * ReauthIntentClickListener, which launches the primary provider's intent or the fallback one.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ReauthFragment extends BaseFragment implements View.OnClickListener {
  public static final String __redex_internal_original_name = "com.facebook.auth.reauth.ReauthFragment";
  public View footerView;
  public CloseButton continueButton;
  public CollectionNameEditText messageInput;
  public ValueProvider primaryIntentProvider;
  private ReauthListener listener;
  public ValueProvider fallbackIntentProvider;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(2132215728, container, false);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    try {
      // The cast fails at attach time rather than on the first click, and the rethrown exception
      // includes the context's string form.
      this.listener = (ReauthListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(
          StringUtil2.concat(context.toString(), " must implement OnContinueClickedListener"));
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle bundle = getArguments();
    String message = bundle.getString("message");
    ((FbTextView) findViewById(2131301015)).setText(message);
    this.continueButton = (CloseButton) findViewById(2131297838);
    this.continueButton.setOnClickListener(this);
    this.messageInput = (CollectionNameEditText) findViewById(2131302172);
    // From here on, the continue button's enabled state follows whether the input is empty.
    this.messageInput.addTextChangedListener(new ReauthTextWatcher(this));
    getHostActivity();
    KeyboardHelper.hideKeyboard(this.messageInput);
    ((ColorableButton) findViewById(2131299339)).setOnClickListener(
        new ReauthIntentClickListener(this));
    this.footerView = findViewById(2131302636);
  }

  @Override
  public final void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    // Both providers are looked up by numeric key from the service locator, and
    // ReauthIntentClickListener tries the primary one first.
    this.fallbackIntentProvider = ProviderFactory2
        .getProvider(25901, serviceLocator);
    this.primaryIntentProvider = ProviderFactory2.getProvider(25899,
        serviceLocator);
  }

  @Override
  public final void onClick(View v) {
    // Passes the current input text to the host, which onAttach has already confirmed is a
    // ReauthListener.
    this.listener.onContinueClicked(this.messageInput.getText().toString());
  }
}
