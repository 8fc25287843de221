/*
 * Each bind call builds a new DebugMainFragment_ViewBinding from the target, finder and source,
 * and returns it as the binding's Unbinder.
 */
package com.oblafen.tanmei.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugMainFragment_ViewBinder implements ViewBinder<DebugMainFragment> {
  @Override
  public Unbinder bind(Finder finder, DebugMainFragment target, Object source) {
    return new DebugMainFragment_ViewBinding<>(target, finder, source);
  }
}
