/*
 * Injection hook that ActivityC implements to fill MainActivity's fields.
 */
package com.bramevik.renataanimalhealthapp;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
