package k1;

import android.content.Context;

/**
 * Stand-in for the map renderer SDK's initializer. Renderer code 0 means no preference, 1 and 2
 * the two renderers. It initializes at once and reports back to the callback.
 */
public final class MapsInitializer {
  /** The renderer code of the last initialization. */
  public static int renderer;

  private MapsInitializer() {
  }

  public static void initialize(
      final Context context, final int renderer, final OnMapsSdkInitializedCallback callback) {
    MapsInitializer.renderer = renderer;
    callback.onMapsSdkInitialized();
  }
}
