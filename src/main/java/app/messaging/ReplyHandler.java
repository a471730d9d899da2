/*
 * Turns a raw reply object into one callback call, with kind deciding whether the callback is a
 * ReplyCallback (kinds 0 to 14) or a ResultCallback (any other kind). The constructor fixes kind,
 * callback and message, and reply then inspects the object. A List of more than one element is an
 * error, a shorter List is a success, and anything else is a connection failure described with
 * message. Kinds 0 to 14 share identical logic and report success with no value. The default
 * branch also requires the single element to be non-null and hands it over as ResponseData.
 */
package app.messaging;

import java.util.List;

import g3.Reply;
import s1.ChannelErrors;

/**
 * Holds no mutable state: all three fields are final and set once by the constructor.
 */
public final class ReplyHandler implements Reply {
  /**
   * Cast to ReplyCallback for kinds 0 to 14 and to ResultCallback for any other kind, so it must
   * match the kind given to the constructor or reply throws ClassCastException.
   */
  public final Object callback;
  /**
   * Any int is accepted; values outside 0 to 14, including negatives, fall to the default branch.
   */
  public final int kind;
  /**
   * Used only when the reply is not a List, as the argument to
   * ChannelErrors.createConnectionError.
   */
  public final String message;

  public ReplyHandler(final int kind, final Object callback, final String message) {
    this.kind = kind;
    this.callback = callback;
    this.message = message;
  }

  /**
   * A List reply with more than one element is an error triple, read as code, message and details
   * at indices 0, 1 and 2. A reply that is not a List becomes the error that
   * ChannelErrors.createConnectionError builds from message.
   */
  @Override
  public final void reply(final Object obj) {
    // For example, kind 7 with reply [x] calls onSuccess and ignores x, while kind 15 with the
    // same reply passes x to a ResultCallback.
    switch (kind) {
      case 0:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          // A null reply fails this test and is reported as a connection error, not a success.
          if (obj instanceof List) {
            final List list = (List) obj;
            // A list of one or zero elements counts as success; the element's value is never read
            // here.
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Same handling as kind 0; each of kinds 0 to 14 casts callback to ReplyCallback and reports
      // success without a value.
      case 1:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          if (obj instanceof List) {
            final List list = (List) obj;
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Handled exactly as kind 0.
      case 2:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          if (obj instanceof List) {
            final List list = (List) obj;
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Handled exactly as kind 0.
      case 3:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          if (obj instanceof List) {
            final List list = (List) obj;
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Handled exactly as kind 0.
      case 4:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          if (obj instanceof List) {
            final List list = (List) obj;
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Handled exactly as kind 0.
      case 5:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          if (obj instanceof List) {
            final List list = (List) obj;
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Handled exactly as kind 0.
      case 6:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          if (obj instanceof List) {
            final List list = (List) obj;
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Handled exactly as kind 0.
      case 7:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          if (obj instanceof List) {
            final List list = (List) obj;
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Handled exactly as kind 0.
      case 8:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          if (obj instanceof List) {
            final List list = (List) obj;
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Handled exactly as kind 0.
      case 9:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          if (obj instanceof List) {
            final List list = (List) obj;
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Handled exactly as kind 0.
      case 10:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          if (obj instanceof List) {
            final List list = (List) obj;
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Handled exactly as kind 0.
      case 11:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          if (obj instanceof List) {
            final List list = (List) obj;
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Handled exactly as kind 0.
      case 12:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          if (obj instanceof List) {
            final List list = (List) obj;
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Handled exactly as kind 0.
      case 13:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          if (obj instanceof List) {
            final List list = (List) obj;
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Handled exactly as kind 0.
      case 14:
        {
          final ReplyCallback replyCallback = (ReplyCallback) callback;
          if (obj instanceof List) {
            final List list = (List) obj;
            if (list.size() > 1) {
              replyCallback.onError(
                  new ApiError((String) list.get(0), (String) list.get(1), list.get(2)));
            } else {
              replyCallback.onSuccess();
            }
          } else {
            replyCallback.onError(ChannelErrors.createConnectionError(message));
          }
          return;
        }
      // Reached for kind 15 and above or any negative kind.
      default:
        {
          // Replies that must carry a non-null value
          final ResultCallback resultCallback = (ResultCallback) callback;
          // Set on every path that does not return early, so onError below always receives a
          // value.
          ApiError error;
          if (obj instanceof List) {
            final List list = (List) obj;
            // An error triple takes precedence even if element 0 holds a value.
            if (list.size() > 1) {
              error = new ApiError((String) list.get(0), (String) list.get(1), list.get(2));
            } else {
              // A single null element, as in the reply [null], is treated as a failure because
              // this branch must deliver a value.
              if (list.get(0) != null) {
                // The element is cast to ResponseData, so a non-null element of another type
                // throws ClassCastException instead of reaching either callback.
                resultCallback.onSuccess((ResponseData) list.get(0));
                // Returning here keeps onError from also running after a success.
                return;
              }
              error =
                  new ApiError(
                      "null-error",
                      "Flutter api returned null value for non-null return value.",
                      "");
            }
          } else {
            // Same connection error as the other kinds, including for a null reply.
            error = ChannelErrors.createConnectionError(message);
          }
          // Error triples, null values and non-List replies all end here.
          resultCallback.onError(error);
          return;
        }
    }
  }
}
