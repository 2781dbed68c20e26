/*
 * Single lookup method that maps a scope and key pair to an object.
 */
package com.android.launcher3;

/** Looks up the value registered for a key in a scope, or null. */
public interface ValueResolver {
  Object resolve(ResourceScope scope, ResolveKey key);
}
