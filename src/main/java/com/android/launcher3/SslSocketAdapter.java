package com.android.launcher3;

/** Applies TLS options to one provider's SSL sockets. */
public interface SslSocketAdapter {}
