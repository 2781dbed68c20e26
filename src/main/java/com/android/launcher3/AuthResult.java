package com.android.launcher3;

/** The result handed to an authentication callback when the user is recognised. */
public class AuthResult {
}
