/*
 * Gives ButterKnife a WebActivity_ViewBinding that fills WebActivity's view fields, returned as
 * the Unbinder used to clear them.
 */
package com.oblafen.tanmei.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebActivity_ViewBinder implements ViewBinder<WebActivity> {
  @Override
  public Unbinder bind(Finder finder, WebActivity target, Object source) {
    return new WebActivity_ViewBinding<>(target, finder, source);
  }
}
