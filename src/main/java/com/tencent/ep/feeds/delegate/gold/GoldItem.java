/*
 * Score and remaining times of one points task, as public fields.
 */
package com.tencent.ep.feeds.delegate.gold;

public class GoldItem {
    public int score;
    public int leftTimes;
}
