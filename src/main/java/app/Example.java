/*
 * Drives the messaging classes and a channel flow end to end and prints each outcome. Two renderer
 * handlers share one RendererApi, then two ReplyHandlers receive replies, one for a callback
 * without a value and one for a callback with a value. Last, a ChannelFlowOperator over three
 * strings is printed, fused with new settings and collected.
 */
package app;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.messaging.RendererInitializer;
import app.messaging.RendererType;
import app.messaging.ReplyCallback;
import app.messaging.ReplyHandler;
import app.messaging.ResponseData;
import app.messaging.ResultCallback;
import app.messaging.TextHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import l4.ChannelFlow;
import l4.ChannelFlowOperator;
import renderer.RendererApi;

/**
 * Does the host engine's part: registers the handlers, sends them messages, delivers replies, and
 * builds, fuses and collects a channel flow. What it prints shows the classes at work.
 */
public final class Example {
  private Example() {
  }

  public static void main(final String[] args) {
    final RendererApi api = new RendererApi(new Application());
    final RendererInitializer initialize = new RendererInitializer(api, 0);
    final RendererInitializer perform = new RendererInitializer(api, 1);
    // The first element is the requested renderer; MessagingTest expects LATEST to reach the SDK
    // as renderer code 2.
    final ArrayList message = new ArrayList(List.of(RendererType.LATEST));
    initialize.onMessage(message, reply -> System.out.println("initialize: " + reply));
    // MessagingTest expects a repeated initialize on the same api to be refused with the
    // already-initialized error list.
    initialize.onMessage(message, reply -> System.out.println("initialize again: " + reply));
    perform.onMessage(null, reply -> System.out.println("perform: " + reply));

    new ReplyHandler(0, new ReplyCallback() {
      @Override
      public void onSuccess() {
        System.out.println("kind 0: onSuccess()");
      }

      @Override
      public void onError(final Throwable th) {
        System.out.println("kind 0: onError(" + th + ")");
      }
    }, "example.channel").reply(new ArrayList());
    final TextHolder holder = new TextHolder();
    holder.text = "hello";
    new ReplyHandler(15, new ResultCallback() {
      @Override
      public void onSuccess(final ResponseData data) {
        System.out.println("kind 15: onSuccess(" + ((TextHolder) data).text + ")");
      }

      @Override
      public void onError(final Throwable th) {
        System.out.println("kind 15: onError(" + th + ")");
      }
    }, "example.channel").reply(new ArrayList(List.of(holder)));

    final k4.Flow upstream = (collector, continuation) -> {
      for (final Object value : Arrays.asList("one", "two", "three")) {
        collector.emit(value, continuation);
      }
      return Unit.INSTANCE;
    };
    // Capacity -3 and mode 1 are the defaults that toString omits, so this prints
    // ChannelFlowOperator[].
    final ChannelFlow flow =
        new ChannelFlowOperator(upstream, EmptyCoroutineContext.INSTANCE, -3, 1);
    System.out.println("flow: " + flow);
    // Mode 2 is not 1, so fuse keeps 5 and 2 as given. Because they differ from the flow's own
    // settings, it returns a copy that prints with capacity=5, onBufferOverflow=DROP_OLDEST.
    System.out.println("fused: " + flow.fuse(EmptyCoroutineContext.INSTANCE, 5, 2));
    final Object result = flow.collect((value, continuation) -> {
      System.out.println("collected: " + value);
      return Unit.INSTANCE;
    }, new Continuation<Object>() {
      @Override
      public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
      }

      @Override
      public void resumeWith(final Object result) {
      }
    });
    // The collector and upstream never return the suspension marker, so collect returns
    // Unit.INSTANCE and this prints kotlin.Unit.
    System.out.println("collect returned: " + result);
  }
}
