/*
 * Base for payments network calls that turns an HTTP response into a result object in one of three
 * ways, chosen by the runtime subclass. A CheckoutConfigurationMethod parses the JSON body with
 * its "1.1.2" parser, a CustomResultOperation uses CustomResultOperation.parseResult, and any
 * other subclass reads the response as the result class given to the constructor.
 */
package app.livingroom;

import android.os.Parcelable;

import com.facebook.payments.checkout.configuration.model.CheckoutContentConfiguration;

import java.io.IOException;

public abstract class PaymentsNetworkOperation extends NetworkOperation   {
  public static final String __redex_internal_original_name = "com.facebook.payments.common.PaymentsNetworkOperation"; 
  
  public  PaymentsNetworkOperation(NetworkOperationContext v, Class clazz) {
    super(v, clazz);
  }
  
  public final Object parseResponse(Object object, HttpResponse2 response)
  {
    Object result = null;
    // The CheckoutConfigurationMethod test comes first, so a subclass of both types takes the
    // configuration path.
    if(! (this instanceof CheckoutConfigurationMethod))
    {
      if(!(this instanceof CustomResultOperation))
      {
        // On this path object must be null or a Parcelable, or the cast throws ClassCastException.
        result = resolveResult((Parcelable)object, response);
      }
      else
      {
        result = CustomResultOperation.parseResult(response);
      }
    }
    else
    {
      CheckoutContentConfiguration config = (CheckoutContentConfiguration) ((CheckoutConfigurationMethod) this).parserProvider.forVersion("1.1.2").parse("1.1.2", response.getJsonBody());
      result = config;
    }
    
    return result;
    
  }
  
  private final Parcelable resolveResult(Parcelable parcelable, HttpResponse2 response)
  {
    Parcelable result = null;
    if(!(this instanceof CheckoutConfigurationMethod))
    {
      if(!(this instanceof CustomResultOperation))
      {
        try {
          result = (Parcelable) response.getParser().readValueAs(super.resultClass);
        } catch (IOException e) {
          // A read failure becomes an unchecked IllegalStateException with the IOException as its
          // cause.
          throw new IllegalStateException("The server's answer could not be read", e);
        }
      }
      else
      {
        result = CustomResultOperation.parseResult(response);
      }
    }
    else
    {
      CheckoutContentConfiguration config = (CheckoutContentConfiguration) ((CheckoutConfigurationMethod) this).parserProvider.forVersion("1.1.2").parse("1.1.2", response.getJsonBody());
      result = config;
    }
    return result;
  }
  
}
