// Stand-in for the TVK video player SDK (com.tencent.qqlive.mediaplayer), which is a vendor plug-in
// that cannot be had: a plain player view that keeps play state, position and duration and calls
// the listeners the app registers. It decodes and shows no video.
package com.tencent.qqlive.mediaplayer.view;

/**
 * The view a player renders into; implementations are Android views.
 */
public interface IVideoViewBase {
}
