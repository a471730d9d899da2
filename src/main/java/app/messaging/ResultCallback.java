/*
 * ReplyHandler of kind 15 reports through this, as MessagingTest shows.
 */
package app.messaging;

/**
 * Outcome of a reply that carries a value. onError also receives ApiError instances.
 */
public interface ResultCallback {
  void onSuccess(final ResponseData data);

  void onError(final Throwable th);
}
