/*
 * Handles an upload HTTP response. It requires an InputStream body and treats any status other
 * than 200 as an error. It feeds the body to the session's sampling config when one is set, then
 * commits the connection and reports success.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;

public class LogUploadMethod extends BaseUploadMethod {
  private final UploadSession uploadState;

  public LogUploadMethod(UploadSession uploadState, GatekeeperStore2 gatekeeper) {
    super(3,
        gatekeeper.getBoolean(34, false));
    this.uploadState = uploadState;
  }

  @Override
  public final Object handleResponse(Object params, HttpResponse2 response) {
    try {
      UploadSession state = uploadState;
      int status = response.status;
      Object bodyObj = response.body;
      // A non-stream body throws IllegalStateException here, before the inner try, so no listener
      // callback runs.
      Preconditions.checkState(
          bodyObj instanceof InputStream,
          StringTable.$const$string(211));
      InputStream body = (InputStream) bodyObj;
      try {
        if (200 != status) {
          throw new HttpStatusException(
              status,
              StringUtil2.format(
                  StringTable.$const$string(242),
                  status));
        }
        // The body is parsed before commit, so an IOException while parsing skips the commit and
        // goes to onFailure.
        if (null != state.config) {
          state.config.CgU(body);
        }
        state.lock.commit();
        state.listener.onSuccess();
      } catch (IOException e) {
        // IOExceptions from the status check, parsing or commit are reported to the listener
        // rather than propagated.
        state.listener.onFailure(e);
      } finally {
        // This runs after both success and failure: the connection is unlocked first, then the
        // body is closed.
        state.lock.unlock();
        body.close();
      }
      return null;
    } catch (Throwable thrown) {
      // Any other throwable, checked or not, propagates unchanged.
      throw rethrowUnchecked(thrown);
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as is; the return type lets
    // callers write throw.
    throw (T) thrown;
  }
}
