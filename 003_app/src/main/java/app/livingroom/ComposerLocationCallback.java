/*
 * Handles a GraphQL result by walking four nested levels of the returned model down to one string
 * field, then passes it to the sell form delegate's updateZipcode. That method keeps at most the
 * first five characters and fills the zip field only when it is empty. If any level is missing,
 * the text is null and updateZipcode leaves the field alone but still refreshes the composer. On
 * failure the same call is made with null, so the composer refreshes anyway, and the error is
 * soft-reported.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Callback for the viewer's address query; passes the result on to the sell form's zip code.
 */
public final class ComposerLocationCallback implements ResultCallback6 {
  public final SellComposerHost host;

  public ComposerLocationCallback(SellComposerHost sellComposerHost) {
    this.host = sellComposerHost;
  }

  @Override
  public final void onSuccess(Object obj) {
    GSTModelShape1S0000000 fetchResult = (GSTModelShape1S0000000) ((ReactionDataResult)(GraphQLResult)obj).value;
    GSTModelShape1S0000000 userState = fetchResult.A4K(-816631278, GSTModelShape1S0000000.class, -614435773);
    GSTModelShape1S0000000 currentAddress = userState == null ? null : userState.A4K(-647066763, GSTModelShape1S0000000.class, 95669176);
    String composerLocationText;

    // Each missing level leaves the text null instead of failing, so a partial address still
    // reaches the delegate as null.
    if (currentAddress != null) {
      GSTModelShape1S0000000 addressParts = currentAddress.A4K(1901043637, GSTModelShape1S0000000.class, 1825385224);
      if (addressParts != null) {
        GSTModelShape1S0000000 addressLines = addressParts.A4K(59424462, GSTModelShape1S0000000.class, -1329357129);
        if (addressLines != null) {
          composerLocationText = addressLines.A8i(378);
        } else {
          composerLocationText = null;
        }
      } else {
        composerLocationText = null;
      }
    } else {
      composerLocationText = null;
    }

    // When the reference yields no delegate, the parsed text is dropped and the form is not
    // touched.
    SellFormDelegate delegate = host.delegateRef.get();
    if(delegate != null) {
      delegate.updateZipcode(composerLocationText);
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    SellFormDelegate sellFormDelegate = host.delegateRef.get();
    if (sellFormDelegate != null) {
      sellFormDelegate.updateZipcode(null);
    }
    host.logger.softReport("ComposerSellController", "Couldn't complete .", throwable);
  }
}
