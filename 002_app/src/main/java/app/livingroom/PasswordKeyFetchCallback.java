/*
 * Adapts a password-encryption key fetch to a PasswordKeyCallback. A result becomes a
 * PasswordEncryptionKey built from its key id, public key and seconds to live, and a failure
 * passes null.
 */
package app.livingroom;

import com.facebook.account.login.encryption.protocol.PasswordEncryptionKeyFetchResult;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;

public final class PasswordKeyFetchCallback extends AbstractOperationCallback {

  public final PasswordKeyCallback callback;

  public PasswordKeyFetchCallback(PasswordKeyCallback callback) {
    this.callback = callback;

  }

  public final void onResultReceived(Object operationResult) {
    OperationResult result = (OperationResult)operationResult;
    // A null result produces no callback at all, whereas onFailure always reports null.
    if (result != null) {
      PasswordEncryptionKeyFetchResult fetchResult = (PasswordEncryptionKeyFetchResult) result.getResultData();

      PasswordKeyCallback keyCallback = this.callback;
      keyCallback.onKeyFetched(
          new PasswordEncryptionKey(
            fetchResult.mKeyId, fetchResult.mPublicKey, fetchResult.mSecondsToLive));
    }
  }

  public final void onFailure(
      ServiceException serviceException) {
      PasswordKeyCallback keyCallback = this.callback;
    keyCallback.onKeyFetched(null);
  }
}
