/*
 * Pairs a socket test with an adapter factory for the sockets that pass it.
 */
package com.android.launcher3;

import javax.net.ssl.SSLSocket;

/** Tells whether an SSL socket belongs to a TLS provider and builds an adapter for it. */
public interface SocketAdapterFactory {
  boolean matchesSocket(SSLSocket socket);

  SslSocketAdapter createSocketAdapter(SSLSocket socket);
}
