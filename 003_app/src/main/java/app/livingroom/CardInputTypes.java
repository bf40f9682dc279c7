package app.livingroom;

import com.facebook.common.locale.Country;

public final class CardInputTypes {
   
  /**
   * country must be non-null; its A01() value decides which keyboard the field gets.
   */
  public static void applyInputType(FormInputField inputField, Country country)
  {
    // listed countries get a text keyboard without suggestions, the rest a phone keypad
    if (CountryInputRules.TEXT_INPUT_COUNTRIES.contains(country.getCountryCode())) {
      inputField.setInputType(524433);
    }
    else {
      inputField.setInputType(3);
    }  }
}
