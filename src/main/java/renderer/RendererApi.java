/*
 * Answers a waiting initialize request when the map SDK reports back. The SDK calls
 * onMapsSdkInitialized, which marks this api initialized and completes whatever ReplyResult sits
 * in the shared static pendingResult. perform starts initialization with renderer code 0.
 */
package renderer;

import android.content.Context;

import app.messaging.ReplyResult;
import k1.MapsInitializer;
import k1.OnMapsSdkInitializedCallback;

/**
 * Initializes the map renderer SDK for the message handlers and answers the request waiting for it.
 */
public final class RendererApi implements OnMapsSdkInitializedCallback {
  /** The one initialize request waiting for the SDK to report back. */
  public static ReplyResult pendingResult;

  public final Context context;
  public boolean initialized;

  public RendererApi(final Context context) {
    this.context = context;
  }

  @Override
  public final void onMapsSdkInitialized() {
    initialized = true;
    final ReplyResult result = pendingResult;
    // Cleared before answering, so a repeated SDK callback finds nothing and cannot answer the
    // same request twice.
    pendingResult = null;
    if (result != null) {
      result.onSuccess();
    }
  }

  /** Warms the SDK up with no renderer preference. */
  public final void perform() {
    MapsInitializer.initialize(context, 0, this);
  }
}
