/*
 * Lazily creates and caches one default instance per message class through its no-argument
 * constructor. The static method is synchronized, so concurrent first calls for a class still
 * create and store only one instance. Reflective failures propagate and leave nothing cached.
 */
package com.android.launcher3;

import java.util.HashMap;
import java.util.Map;

/** Base of lightweight messages: one cached default instance per class, operations by code. */
public abstract class LiteMessage {
  private static final Map<Class, LiteMessage> DEFAULTS = new HashMap<>();

  public static synchronized LiteMessage getDefaultInstance(Class messageClass)
      throws ReflectiveOperationException {
    LiteMessage message = DEFAULTS.get(messageClass);
    if (message == null) {
      message = (LiteMessage) messageClass.getDeclaredConstructor().newInstance();
      DEFAULTS.put(messageClass, message);
    }
    return message;
  }

  /** Answers one operation by its code; 3 gives the message's schema info. */
  public abstract Object dynamicMethod(int method);
}
