/*
 * Gives ButterKnife a VideoPlayer3_ViewBinding that fills VideoPlayer3's view fields, returned as
 * the Unbinder that later clears them.
 */
package com.oblafen.tanmei.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPlayer3_ViewBinder implements ViewBinder<VideoPlayer3> {
  @Override
  public Unbinder bind(Finder finder, VideoPlayer3 target, Object source) {
    return new VideoPlayer3_ViewBinding<>(target, finder, source);
  }
}
