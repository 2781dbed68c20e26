package com.android.launcher3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collects provided values: providers wait in waiting until ready exists, then go straight in. */
public class PendingQueue {
  public List<Object> ready;
  public final Collection<Deferred> waiting = new ArrayList<>();
}
