package app.messaging;

/**
 * The value that a reply of a ResultCallback carries.
 */
public interface ResponseData {
}
