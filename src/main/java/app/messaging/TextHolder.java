/*
 * Wraps a single mutable string as ResponseData; equals and hashCode agree, both derived from text
 * alone, so holders with equal text match in hash-based collections.
 */
package app.messaging;

import java.util.Objects;

public final class TextHolder implements ResponseData {
  public String text;

  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) return true;
    else if (obj != null) {
      if (getClass() == obj.getClass()) {
        // Only text is compared; either text may be null.
        return Objects.equals(text, ((TextHolder) obj).text);
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(text);
  }
}
