/*
 * Holds six shared EventKey constants, each pairing a fixed integer with a Priority, Level or
 * Category value and a false flag.
 */
package com.android.launcher3;

public abstract class EventKeys {

    public static final EventKey firstKey;
    public static final EventKey secondKey;
    public static final EventKey thirdKey;
    public static final EventKey fourthKey;
    public static final EventKey fifthKey;
    public static final EventKey sixthKey;

    static {
        // All six keys are assigned in this one static block, so none is null once the class has
        // loaded.
        firstKey = new EventKey(-1802597852, Priority.HIGH, false);
        secondKey = new EventKey(199288418, Priority.NORMAL, false);
        thirdKey = new EventKey(-837107106, Level.DEBUG, false);
        fourthKey = new EventKey(-1983647619, Level.INFO, false);
        fifthKey = new EventKey(1164779164, Level.WARN, false);
        sixthKey = new EventKey(218471152, Category.GENERAL, false);
    }
    
}
