/*
 * Tests the renderer handlers and ReplyHandler against MapsInitializer, which initializes at once
 * and calls straight back. send drives a RendererInitializer and collects every reply in replies,
 * while the two callbacks record into outcomes, so each test checks results by their order in
 * these lists. Kind 0 handlers act as initialize and kind 1 handlers as perform.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import k1.MapsInitializer;
import org.junit.Test;
import renderer.RendererApi;

public final class MessagingTest {
  /**
   * The reply expected for a repeated initialize, in wrapError's code, message, details order.
   */
  private static final List<Object> ALREADY_INITIALIZED =
      Arrays.asList(
          "Renderer already initialized", "Renderer initialization called multiple times", null);

  /**
   * JUnit 4 builds a new instance for each test, so these lists start empty in every test; the
   * loop below still clears replies between cases.
   */
  private final List<Object> replies = new ArrayList<>();
  private final List<Object> outcomes = new ArrayList<>();

  private void send(final RendererInitializer handler, final Object message) {
    handler.onMessage(message, replies::add);
  }

  /**
   * Copies the items into a growable ArrayList, unlike the fixed-size Arrays.asList, and accepts
   * null items.
   */
  private static ArrayList<Object> listOf(final Object... items) {
    return new ArrayList<>(Arrays.asList(items));
  }

  @Test
  public void initializeAsksForTheRendererOnceThenRefuses() {
    // Each case pairs a requested renderer with the code the SDK should get; null maps to 0,
    // meaning no preference.
    final Object[][] cases = {{RendererType.LEGACY, 1}, {RendererType.LATEST, 2}, {null, 0}};
    for (final Object[] each : cases) {
      replies.clear();
      // The api is new for each case, but MapsInitializer.renderer is static, so it must be read
      // right after this case's initialize.
      final RendererApi api = new RendererApi(new Application());
      final RendererInitializer initialize = new RendererInitializer(api, 0);
      send(initialize, listOf(each[0]));
      assertEquals(each[1], MapsInitializer.renderer);
      assertTrue(api.initialized);
      send(initialize, listOf(each[0]));
      assertEquals(Arrays.asList(Collections.singletonList(null), ALREADY_INITIALIZED), replies);
    }
  }

  @Test
  public void performWarmsUpSoInitializeIsRefusedAndRepliesItsError() {
    final RendererApi api = new RendererApi(new Application());
    // perform runs first and leaves the shared api initialized, so the initialize after it is
    // refused and the SDK keeps renderer code 0.
    send(new RendererInitializer(api, 1), null);
    send(new RendererInitializer(api, 0), listOf(RendererType.LEGACY));
    assertEquals(Arrays.asList(Collections.singletonList(null), ALREADY_INITIALIZED), replies);
    assertEquals(0, MapsInitializer.renderer);

    replies.clear();
    // A null api makes perform fail with NullPointerException, which is expected back as a
    // three-element error reply rather than a throw.
    send(new RendererInitializer(null, 1), null);
    final List<?> error = (List<?>) replies.get(0);
    assertEquals("NullPointerException", error.get(0));
    assertEquals(3, error.size());
  }

  private final ReplyCallback replyCallback =
      new ReplyCallback() {
        @Override
        public void onSuccess() {
          outcomes.add("success");
        }

        @Override
        public void onError(final Throwable th) {
          outcomes.add(th);
        }
      };

  private final ResultCallback resultCallback =
      new ResultCallback() {
        @Override
        public void onSuccess(final ResponseData data) {
          outcomes.add(data);
        }

        @Override
        public void onError(final Throwable th) {
          outcomes.add(th);
        }
      };

  @Test
  public void replyWithoutValueRoutesSuccessErrorAndChannelError() {
    final ReplyHandler handler = new ReplyHandler(0, replyCallback, "test.channel");
    // An empty list is a success, a three-element list becomes an ApiError built from its
    // elements, and a non-list gives a channel error naming the channel.
    handler.reply(new ArrayList<>());
    handler.reply(listOf("bad-code", "went wrong", 7));
    handler.reply("not a list");
    assertEquals("success", outcomes.get(0));
    final ApiError error = (ApiError) outcomes.get(1);
    assertEquals("bad-code", error.code);
    assertEquals("went wrong", error.getMessage());
    assertEquals(7, error.details);
    final ApiError channelError = (ApiError) outcomes.get(2);
    assertEquals("channel-error", channelError.code);
    assertTrue(channelError.getMessage().contains("test.channel"));
  }

  @Test
  public void replyWithValueHandsItOnOrFailsOnNull() {
    final TextHolder holder = new TextHolder();
    holder.text = "value";
    final ReplyHandler handler = new ReplyHandler(15, resultCallback, "test.channel");
    handler.reply(listOf(holder));
    // A null value is expected to arrive as an ApiError with code null-error, not to be handed to
    // onSuccess.
    handler.reply(listOf((Object) null));
    assertSame(holder, outcomes.get(0));
    assertEquals("null-error", ((ApiError) outcomes.get(1)).code);
    assertEquals(2, outcomes.size());
    // Kind 15 treats its callback as a ResultCallback, so pairing it with a ReplyCallback throws
    // ClassCastException.
    assertThrows(
        ClassCastException.class,
        () -> new ReplyHandler(15, replyCallback, "test.channel").reply(new ArrayList<>()));
  }

  @Test
  public void textHoldersCompareByText() {
    final TextHolder first = new TextHolder();
    final TextHolder second = new TextHolder();
    first.text = "same";
    second.text = "same";
    assertEquals(first, second);
    assertEquals(first.hashCode(), second.hashCode());
    second.text = "other";
    assertNotEquals(first, second);
    assertFalse(first.equals(null));
    // Default text differs from "other", while two default holders compare equal.
    assertNotEquals(new TextHolder(), second);
    assertEquals(new TextHolder(), new TextHolder());
  }
}
