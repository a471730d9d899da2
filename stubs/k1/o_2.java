package k1;

import android.content.Context;

/**
 * Stand-in for the map renderer SDK's initializer. Renderer code 0 means no preference, 1 and 2
 * the two renderers. It initializes at once and reports back to the callback.
 */
public final class o_2 {
  /** The renderer code of the last initialization. */
  public static int renderer;

  private o_2() {
  }

  public static void S(final Context context, final int renderer, final p_2 callback) {
    o_2.renderer = renderer;
    callback.a();
  }
}
