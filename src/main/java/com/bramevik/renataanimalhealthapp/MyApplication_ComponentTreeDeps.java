/*
 * Empty final class with no members, state or behaviour.
 */
package com.bramevik.renataanimalhealthapp;

public final class MyApplication_ComponentTreeDeps {
}
