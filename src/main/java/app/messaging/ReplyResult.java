/*
 * Holds an initialize request's reply list and host reply until the SDK reports back, then answers
 * through onSuccess or onError.
 */
package app.messaging;

import java.util.ArrayList;

import s1.ChannelErrors;

/**
 * The pending outcome of an initialize request, answered through reply once the SDK reports back.
 */
public final class ReplyResult implements ReplyCallback {
  public final ArrayList list;
  public final h.MessageReply reply;
  public final int kind;

  public ReplyResult(final ArrayList list, final h.MessageReply reply, final int kind) {
    this.list = list;
    this.reply = reply;
    this.kind = kind;
  }

  @Override
  public final void onSuccess() {
    // The null at the front fills the error slot, so an empty list replies [null], which is the
    // success reply MessagingTest expects.
    list.add(0, null);
    reply.reply(list);
  }

  @Override
  public final void onError(final Throwable th) {
    reply.reply(ChannelErrors.wrapError(th));
  }
}
