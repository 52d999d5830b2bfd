/*
 * Coordinates playback of auto-playable items around list refreshes, clicks, and auto-play
 * attempts.
 */
package com.tencent.ep.feeds.ui.autoplay;

public interface ISinglePlayController {
    void beforeRefresh();

    void afterRefresh();

    void onClickPlay(IAutoPlayable autoPlayable);

    void onTryAutoPlay(IAutoPlayable autoPlayable);

    void onTryStopPlay();
}
