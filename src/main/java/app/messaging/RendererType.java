/*
 * MessagingTest expects LEGACY to reach the SDK as renderer code 1 and LATEST as 2.
 */
package app.messaging;

/**
 * The renderer that an initialize request asks the map SDK for.
 */
public enum RendererType {
  LEGACY,
  LATEST
}
