/*
 * Checks the text form of MessageBase, the message each ProtoRuntimeException constructor
 * produces, that CompatException and FailedResult keep their cause, and that ThrowableExtensions
 * finds Throwable.addSuppressed.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import org.junit.Test;

public class MessageBaseTest {
  static final class Msg extends MessageBase {
    int id = 7;
    String name = "a\"b";
    boolean unsetFlag;
    String unset;
  }

  @Test
  public void toStringIsCompactTextFormat() {
    // Fields still at their default, false and null, are left out, and a quote inside a string is
    // escaped.
    assertEquals("id: 7 name: \"a\\\"b\"", new Msg().toString());
  }

  @Test
  public void exceptionMessages() {
    assertEquals("HTTP 404 Not Found",
        new ProtoRuntimeException(new HttpResponse(404, "Not Found")).getMessage());
    // The int constructor picks its message by code, 12 and 3 giving different texts; the byte
    // constructor leaves the message null.
    assertTrue(new ProtoRuntimeException(12).getMessage().startsWith("Message was missing"));
    assertEquals("Context cannot be null", new ProtoRuntimeException(3).getMessage());
    assertNull(new ProtoRuntimeException((byte) 1).getMessage());
    Throwable cause = new RuntimeException();
    assertSame(cause, new CompatException("m", cause).getCause());
    assertSame(cause, new FailedResult(cause).finalException);
  }

  @Test
  public void addSuppressedIsFound() throws Exception {
    assertEquals(Throwable.class.getMethod("addSuppressed", Throwable.class),
        ThrowableExtensions.addSuppressedMethod);
  }
}
