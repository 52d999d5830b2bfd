package com.tencent.ep.feeds.ui.autoplay;

public interface IAutoPlayable {
    void onMatchAutoPlay();

    void onMisMatchAutoPlay();

    boolean startAutoPlay();

    boolean stopAutoPlay();

    String desc();

    boolean isPlaying();
}
