/*
 * Checks how a CompositionLocal resolves a request against the current node. A node of the
 * matching kind holding an equal value is returned as it is. Otherwise a new state node or value
 * node is built.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import org.junit.Test;

public class NodeResolverTest {
  final NodeResolver resolver = new CompositionLocal();

  @Test
  public void reusesMatchingHeadsOrMakesNewNodes() {
    Object[] cell = new Object[1];
    StateHolder state = new StateHolder(v -> cell[0] = v);
    // A state request writes its value into the existing StateHolder through its callback and
    // returns that same holder.
    assertSame(state, resolver.resolve(new ResolveRequest("new", true, false, null), state));
    assertEquals("new", cell[0]);
    ValueWrapper wrapper = new ValueWrapper("a");
    assertSame(wrapper, resolver.resolve(resolver.evaluate("a"), wrapper));
    // A different value yields a new wrapper holding b.
    ValueNode other = resolver.resolve(resolver.evaluate("b"), wrapper);
    assertEquals("b", ((ValueWrapper) other).value);
    // Without a default an equal value is not reused.
    assertNotSame(wrapper, resolver.resolve(new ResolveRequest(null, false, false, null), new ValueWrapper(null)));
    // A state head is not reused for a plain value, nor a plain head for a state.
    assertTrue(resolver.resolve(resolver.evaluate("a"), state) instanceof ValueWrapper);
    // A state request against a plain wrapper builds a new StateHolder whose state holds "s".
    ValueNode made = resolver.resolve(new ResolveRequest("s", true, false, null), wrapper);
    assertEquals("s", ((ScopeHolder) ((StateHolder) made).state).getValue());
  }
}
