/*
 * Item that can start or stop auto play, describe itself and report whether it is playing.
 */
package com.tencent.ep.feeds.ui.autoplay;

public interface IAutoPlayable {
    boolean startAutoPlay();

    boolean stopAutoPlay();

    String desc();

    boolean isPlaying();
}
