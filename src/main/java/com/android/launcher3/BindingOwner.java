package com.android.launcher3;

/** The object that binds and unbinds the service a ServiceBinding describes. */
public interface BindingOwner {
}
