package app.messaging;

import android.content.Context;

import java.util.ArrayList;

import g3.MessageHandler;
import k1.MapsInitializer;
import renderer.RendererApi;
import s1.ChannelErrors;

/**
 * Action 0 handles an initialize request carrying a renderer type. Any other action calls perform
 * and replies with a list holding null, or with ChannelErrors.wrapError's list for the thrown error.
 */
public final class RendererInitializer implements MessageHandler {
  public final int action;
  public final RendererApi rendererApi;

  public RendererInitializer(final RendererApi rendererApi, final int action) {
    this.action = action;
    this.rendererApi = rendererApi;
  }

  @Override
  public final void onMessage(final Object obj, final h.MessageReply reply) {
    int action2 = this.action;
    switch (action2) {
      case 0:
        {
          final ArrayList arrayList = new ArrayList();
          final ArrayList list = (ArrayList) obj;
          final RendererType rendererType = (RendererType) list.get(0);
          final ReplyResult replyResult = new ReplyResult(arrayList, reply, 2);
          final RendererApi api = this.rendererApi;
          // pendingResult is static, so while one initialize is pending every later call fails,
          // even on another RendererApi.
          if (!api.initialized && RendererApi.pendingResult == null) {
            RendererApi.pendingResult = replyResult;
            int intValue = 0;
            // A null type or an ordinal above 1 passes 0 to MapsInitializer.initialize. Ordinal 0
            // passes 1 and ordinal 1 passes 2.
            if (rendererType != null) {
              final int ordinal = rendererType.ordinal();
              if (ordinal == 0) {
                final int i = 1;
                intValue = i;
              } else if (ordinal == 1) {
                final int i2 = 2;
                intValue = i2;
              }
            }
            MapsInitializer.initialize((Context) api.context, intValue, api);
          } else {
            replyResult.onError(
                new ApiError(
                    "Renderer already initialized",
                    "Renderer initialization called multiple times",
                    null));
          }
          return;
        }
      default:
        {
          final RendererApi rendererApi = this.rendererApi;
          ArrayList arrayList2 = new ArrayList();
          try {
            rendererApi.perform();
            // Success is replied as a one-element list holding null.
            arrayList2.add(0, null);
          } catch (Throwable th) {
            arrayList2 = ChannelErrors.wrapError(th);
          }
          reply.reply(arrayList2);
          return;
        }
    }
  }
}
