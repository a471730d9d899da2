/*
 * Reports a reply's outcome: success with no value, or an error.
 */
package app.messaging;

public interface ReplyCallback {
  void onSuccess();

  void onError(final Throwable th);
}
