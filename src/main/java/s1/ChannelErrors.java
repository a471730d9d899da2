/*
 * Shapes failures for replies: an ApiError for a channel whose reply is not a list, and a
 * three-element error list for sending back.
 */
package s1;

import java.util.ArrayList;

import app.messaging.ApiError;

/**
 * Helpers that the message handlers share.
 */
public final class ChannelErrors {
  private ChannelErrors() {
  }

  /** The error for a channel whose reply is not a list. */
  public static ApiError createConnectionError(final String channel) {
    return new ApiError(
        "channel-error", "Unable to establish connection on channel: \"" + channel + "\".", "");
  }

  /** The [code, message, details] list that a reply carries for an error. */
  public static ArrayList wrapError(final Throwable th) {
    final ArrayList list = new ArrayList(3);
    // An ApiError keeps its code, message and details; any other throwable gives its simple class
    // name, message and cause text, so new IllegalStateException("x") gives
    // [IllegalStateException, x, Cause: null].
    if (th instanceof ApiError) {
      final ApiError error = (ApiError) th;
      list.add(error.code);
      list.add(error.getMessage());
      list.add(error.details);
    } else {
      list.add(th.getClass().getSimpleName());
      list.add(th.getMessage());
      list.add("Cause: " + th.getCause());
    }
    return list;
  }
}
