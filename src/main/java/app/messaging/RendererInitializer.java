package app.messaging;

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
    switch (action) {
      case 0:
        {
          final ArrayList replyList = new ArrayList();
          final ArrayList list = (ArrayList) obj;
          final RendererType rendererType = (RendererType) list.get(0);
          final ReplyResult replyResult = new ReplyResult(replyList, reply, 2);
          // pendingResult is static, so while one initialize is pending every later call fails,
          // even on another RendererApi.
          if (!rendererApi.initialized && RendererApi.pendingResult == null) {
            RendererApi.pendingResult = replyResult;
            int rendererCode = 0;
            // A null type or an ordinal above 1 passes 0 to MapsInitializer.initialize. Ordinal 0
            // passes 1 and ordinal 1 passes 2.
            if (rendererType != null) {
              final int ordinal = rendererType.ordinal();
              if (ordinal == 0) {
                rendererCode = 1;
              } else if (ordinal == 1) {
                rendererCode = 2;
              }
            }
            MapsInitializer.initialize(rendererApi.context, rendererCode, rendererApi);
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
          ArrayList replyList = new ArrayList();
          try {
            rendererApi.perform();
            // Success is replied as a one-element list holding null.
            replyList.add(0, null);
          } catch (Throwable th) {
            replyList = ChannelErrors.wrapError(th);
          }
          reply.reply(replyList);
          return;
        }
    }
  }
}
