/*
 * Extends Throwable with a code and details, which wrapError puts back into a three-element reply
 * list.
 */
package app.messaging;

/**
 * The error that a reply carries: a code, a message and details.
 */
public final class ApiError extends Throwable {
  public final String code;
  public final Object details;

  public ApiError(final String code, final String message, final Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
