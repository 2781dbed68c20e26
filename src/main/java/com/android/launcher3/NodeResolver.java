/*
 * Resolves a key in two steps: evaluate turns it into a ResolveRequest through the subclass's
 * createValue, then resolve either reuses the given head node or builds a new one. A StateHolder
 * head is reused for a state request by overwriting its stored value. A ValueWrapper head is
 * reused for a non-state request that has a default, but only when its value equals the request's.
 * Any other head, or a failed match, yields a new StateHolder or ValueWrapper.
 */
package com.android.launcher3;

public abstract class NodeResolver {

	  public final ValueHolder holder;
	
	  public NodeResolver(DismissCallback resume) {
	    this.holder = new ValueHolder(resume);
	  }
	
	  public final ResolveRequest evaluate(Object keyLike) {
	    return createValue(keyLike);
	  }
	
	  public ValueNode getHolder() {
	    return this.holder;
	  }
	
	  public final ValueNode resolve(ResolveRequest request, ValueNode head) {
	    ValueNode stateHolder = null;
	    if (head instanceof StateHolder) {
	      if (request.isState) {
	        StateHolder castHolder = (StateHolder) head;
	        castHolder.state.setValue(request.getValue());
	        return castHolder;
	      }
	    } else if (head instanceof ValueWrapper) {
	      if ((request.hasDefault || request.defaultValue != null) && !request.isState) {
	        Object value = request.getValue();
	        ValueWrapper target = (ValueWrapper) head;
	        if (Preconditions.isEqual(value, target.value)) {
	            return target;
	          }
	      }
	    } else if (head instanceof UnknownValue) {
	        // Nothing to reuse; a new node is created below.
	    }
	    ValueNode result = stateHolder;
	    if (result == null) {
	      if (request.isState) {
	        ResolveKey key = request.key;
	        if (key == null) {
	          // A state request without a key falls back to Defaults.NONE before its KeyState is
	          // created.
	          key = Defaults.NONE;
	        }
	        KeyState keyState = AuthCallbackBase.create(request.defaultValue, key);
	        result = new StateHolder(keyState);
	      } else {
	        Object value = request.getValue();
	        result = new ValueWrapper(value);
	      }
	    }
	    return result;
	  }
	
	  public abstract ResolveRequest createValue(Object keyLike);
}
