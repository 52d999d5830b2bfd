/*
 * Receives a loading result: a flag plus two lists of AnimLoadingModel.
 */
package com.tencent.raltara.anim.doraemon;

import java.util.ArrayList;

/**
 * loading 动画
 */

public interface AnimLoadingCallback {
    void onLoadFinish(boolean b, ArrayList<AnimLoadingModel> needLoadingModel, ArrayList<AnimLoadingModel> canLoadingModel);
}
