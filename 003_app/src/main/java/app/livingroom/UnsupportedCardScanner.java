/*
 * Card scanner for when scanning is unavailable: isSupported reports false, and each of the other
 * three methods throws UnsupportedOperationException with the same message.
 */
package app.livingroom;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class UnsupportedCardScanner implements CardScanner{

  @Override
  public final boolean isSupported()
  {
    return false;
  }
  
  
  /**
   * Calling this without checking isSupported throws instead of starting a scan.
   */
  @Override
  public final void startScan(Fragment fragment, int requestCode)
  {
    throw new UnsupportedOperationException("Card scanner is not supported");
  }
  
  
  @Override
  public final Integer parseScanResult(int resultCode, Intent data)
  {
    throw new UnsupportedOperationException("Card scanner is not supported");
  }
  
  
  @Override
  public final String parseCardFromIntent(Intent intent)
  {
    throw new UnsupportedOperationException("Card scanner is not supported");
  }
}
