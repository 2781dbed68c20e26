/*
 * A concrete ComponentGroup that adds nothing and passes type and components to the parent.
 */
package com.android.launcher3;

public final class BasicComponentGroup extends ComponentGroup {
    public BasicComponentGroup(ComponentType type, Component[] components) {
        super(type, components);
    }
}
