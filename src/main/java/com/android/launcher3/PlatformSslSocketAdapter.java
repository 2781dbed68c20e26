/*
 * Socket adapter that keeps the implementation Class it serves, fixed at construction.
 */
package com.android.launcher3;

/** Adapter for the sockets of one provider's socket implementation class. */
public class PlatformSslSocketAdapter implements SslSocketAdapter {
  public final Class<?> sslSocketClass;

  public PlatformSslSocketAdapter(Class<?> sslSocketClass) {
    this.sslSocketClass = sslSocketClass;
  }
}
