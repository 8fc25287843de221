/*
 * Gives ButterKnife a ViewBinder for FaceVerifyActivity; bind builds a
 * FaceVerifyActivity_ViewBinding over target and source and returns it as the Unbinder.
 */
package com.oblafen.tanmei.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceVerifyActivity_ViewBinder implements ViewBinder<FaceVerifyActivity> {
  @Override
  public Unbinder bind(Finder finder, FaceVerifyActivity target, Object source) {
    return new FaceVerifyActivity_ViewBinding<>(target, finder, source);
  }
}
