package com.android.launcher3;

/**
 * Declares no members, so implementing types are identified only by their type.
 */
public interface Marker {
	// Marker interface, no methods
}
