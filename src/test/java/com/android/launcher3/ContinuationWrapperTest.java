/*
 * Plain JUnit tests for continuation plumbing. They cover wrappers that re-enter their owner with
 * themselves and then resume a parent, a SuspendBody whose behavior depends on its state, and a
 * FailedContext that passes context operations on to an inner context. Parent records whatever
 * value reaches the parent continuation.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import org.junit.Test;

public class ContinuationWrapperTest {
  /** Records the value a continuation hands to its parent. */
  static final class Parent extends ContinuationBase {
    Object got;

    Parent() {
      super(null);
    }

    @Override
    public Object invokeSuspend(Object result) {
      // Stores the result and returns it, so tests can check both what was passed up and what the
      // call gave back.
      return got = result;
    }
  }

  @Test
  public void wrapperReentersItsOwnerWithItself() {
    Parent parent = new Parent();
    SuspendTarget owner = new SuspendTarget();
    ContinuationWrapper c = new ContinuationWrapper(owner, parent);
    // Running the owner with the wrapper suspends and saves the owner on the wrapper.
    assertSame(SuspendContinuation.SUSPENDED, SuspendTarget.runSuspending(owner, c));
    assertSame(owner, c.savedOwner);
    // invokeSuspend stores the result and re-enters the owner, returning its value and leaving the
    // label at 5.
    c.label = 5;
    assertEquals("x", c.invokeSuspend("x"));
    assertEquals("x", c.result);
    assertEquals(5, c.label);
    // resumeWith delivers the value on to the parent.
    c.resumeWith("y");
    assertEquals("y", parent.got);
  }

  @Test
  public void resumeContinuationReentersItsHost() {
    Parent parent = new Parent();
    ResumeHost host = new ResumeHost();
    ResumeContinuation c = new ResumeContinuation(host, parent);
    // Evaluating suspends and moves the label to 1; resuming then records the result and passes it
    // to the parent.
    assertSame(SuspendContinuation.SUSPENDED, host.evaluate(c));
    assertEquals(1, c.label);
    c.resumeWith("done");
    assertEquals("done", c.result);
    assertEquals("done", parent.got);
  }

  @Test
  public void suspendBodyCases() {
    int[] fired = {0};
    CallbackTarget cb = () -> fired[0]++;
    // State 0 returns an effect of kind 5 that wraps the callback without calling it; state 1
    // calls the callback on every invocation and returns the unit value.
    CallbackEffect effect = (CallbackEffect) new SuspendBody(cb, 0).invokeSuspend(null);
    assertSame(cb, effect.callback);
    assertEquals(5, effect.kind);
    assertEquals(0, fired[0]);
    SuspendBody fire = new SuspendBody(cb, 1);
    assertSame(UnitValue.INSTANCE, fire.invokeSuspend(new PackedValue(3L)));
    fire.invokeSuspend(new PackedValue(4L));
    assertEquals(2, fired[0]);
  }

  @Test
  public void failedContextForwardsEverything() {
    ContextKey key = new ContextKey() {};
    ContextElement element = new ContextElement() {};
    // The inner context answers minusKey and get only for this key, so identity checks show that
    // the failed context delegates rather than answering itself.
    TaskContext other = new FailedContext(null, null);
    TaskContext inner = new TaskContext() {
      @Override
      public TaskContext minusKey(ContextKey k) {
        return k == key ? other : null;
      }

      @Override
      public Object fold(Object initial, BinaryFunction op) {
        return op.invoke(initial, element);
      }

      @Override
      public TaskContext plus(TaskContext c) {
        return c;
      }

      @Override
      public ContextElement get(ContextKey k) {
        return k == key ? element : null;
      }
    };
    FailedContext failed = new FailedContext(inner, new IllegalStateException());
    assertSame(other, failed.minusKey(key));
    assertSame(element, failed.get(key));
    assertSame(other, failed.plus(other));
    BinaryFunction op = (a, b) -> a + "+" + (b == element);
    // fold hands the initial value and the inner element to op, giving 0+true.
    assertEquals("0+true", failed.fold("0", op));
  }
}
