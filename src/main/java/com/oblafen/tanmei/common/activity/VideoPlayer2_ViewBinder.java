/*
 * Gives ButterKnife a new VideoPlayer2_ViewBinding built from the target, finder and view source,
 * returned as the Unbinder.
 */
package com.oblafen.tanmei.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPlayer2_ViewBinder implements ViewBinder<VideoPlayer2> {
  @Override
  public Unbinder bind(Finder finder, VideoPlayer2 target, Object source) {
    return new VideoPlayer2_ViewBinding<>(target, finder, source);
  }
}
