/*
 * Reports keyed mostly by a cloud id: counters with a value to add, string statistics, actions,
 * states, and feature or switch bitmaps. The two methods ending in 2Server take no arguments, and
 * the black list is given as a single string.
 */
package com.tencent.ep.common.adapt.iservice;

import java.util.ArrayList;
import java.util.Map;

/**
 * Feature and unified statistics reporting.
 */
public interface IReportService {
    void addBlackList(String switchList);

    void clearOldSwitch(ArrayList<Integer> clearCloudControl);

    void clearState(int stateType);

    void featureReport2Server();

    void removeBlackList(String switchList);

    void reportAction(int cloudId, int actionId);

    void reportFeature(int bitSwitch, ArrayList<Integer> switchBitmap, ArrayList<String> valueStr, int cloudControl);

    /**
     * Takes a list of stat keys, where the overload below takes one key.
     */
    void reportInteger(int cloudId, ArrayList<Integer> statKeys, int valueToAdd);

    void reportInteger(int cloudId, int statKey, int valueToAdd);

    void reportOldSwitch(int bitSwitch, ArrayList<Integer> switchBitmap);

    void reportOldSwitch(int cloudId, ArrayList<Integer> switchBitmap, ArrayList<String> params);

    void reportState(int stateType, int reason);

    /**
     * The list form of reportString; the overload below takes one statistic.
     */
    void reportString(int cloudId, ArrayList<String> statistics, int value);

    void reportString(int cloudId, String statistic, int valueToAdd);

    /**
     * freqMs is a frequency in milliseconds for that cloud id.
     */
    void setCloudControlSet(int cloudId, int freqMs);

    void unifiedReport(int bitReport, Map<Integer, String> map, int value);

    void unifiedReport2Server();
}
