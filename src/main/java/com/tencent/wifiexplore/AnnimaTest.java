/*
 * Test screen that loads the animation composition named tmps_check_net_loading from AnimManager
 * and plays it once, without looping, in a DoraemonAnimationView. Frame and timing values are
 * logged before and right after playback starts, and the animation is cancelled when the activity
 * is destroyed.
 */
package com.tencent.wifiexplore;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.animation.Composition;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.raltara.anim.doraemon.AnimManager;

import uilib.doraemon.DoraemonAnimationView;

public class AnnimaTest extends Activity {
  public FrameLayout container;
  public DoraemonAnimationView animationView;
  public Composition composition;
  public final static String TAG = AnnimaTest.class.getSimpleName();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.tmps_activity_anima);

    animationView = (DoraemonAnimationView) findViewById(R.id.connecting_dora);
    composition = AnimManager.getInstance().getAnimComposition("tmps_check_net_loading");

    // When no composition is found, the view stays empty and nothing is logged.
    if (composition != null) {
      long endFrame = composition.getEndFrame();
      long duration = composition.getDurationMillis();
      float durationFrames = composition.getDurationFrames();
      Log.d(TAG, "endFrame | " + endFrame + " |" + "duration | " + duration + " |DurationFrames| " + durationFrames);
      animationView.setComposition(composition);
      animationView.loop(false);
      animationView.playAnimation();
      // Logs the view's duration and progress as they stand right after playback is started.
      long duration1 = animationView.getDuration();
      float progress = animationView.getProgress();
      Log.d(TAG, "duration | " + duration1+ "|"+ "progress| "+progress);

    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (animationView != null) {
      animationView.cancelAnimation();
    }
  }

}
