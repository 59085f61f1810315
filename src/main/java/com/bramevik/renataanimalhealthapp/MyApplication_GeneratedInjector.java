/*
 * Injection hook that SingletonC implements to fill MyApplication's members.
 */
package com.bramevik.renataanimalhealthapp;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
