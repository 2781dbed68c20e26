/*
 * Immutable wrapper of one PromptHost reference, fixed at construction.
 */
package com.android.launcher3;

/** Keeps the prompt host whose registry receives the auth result. */
public class OwnerHolder {
  public final PromptHost prompt;

  public OwnerHolder(PromptHost prompt) {
    this.prompt = prompt;
  }
}
