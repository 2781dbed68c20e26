/*
 * Declares five abstract accessors, each returning a raw Map, for subclasses to implement.
 */
package com.android.launcher3;

import java.util.Map;

public abstract class MapProvider {

    public abstract Map getFifthMap();

    public abstract Map getThirdMap();

    public abstract Map getSecondMap();

    public abstract Map getFourthMap();

    public abstract Map getFirstMap();
    
}
