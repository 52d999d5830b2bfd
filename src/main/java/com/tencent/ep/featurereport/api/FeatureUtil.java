/*
 * Static helpers that turn single values and feature ids into the list-based calls of the
 * FeatureTunnel singleton. Integer values always go in the first value list and strings in the
 * second, with the other list passed as null. State and switch reports are sent as
 * TYPE_REPEAT_STATE. The old-switch helpers clear a group of sibling features before reporting the
 * chosen one. Upload triggering, cloud-control setup and black-list changes go to the same
 * singleton unchanged.
 */
package com.tencent.ep.featurereport.api;

import feature.tunnel.FeatureTunnel;

import java.util.ArrayList;

public class FeatureUtil {

    /**
     * 上报单项状态
     */
    public static void reportState(int pid, int action, int feature, int value) {
        // The value is wrapped in a one-element list and always tagged TYPE_REPEAT_STATE, whatever
        // type the caller would otherwise use.
        onStateChanged(pid, action, feature);
        ArrayList<Integer> values = new ArrayList<>();
        values.add(value);
        FeatureTunnel.getInstance().reportFeature(pid, action, feature, values, null, FeatureType.TYPE_REPEAT_STATE);
    }

    /**
     * 清除单项状态
     */
    public static void clearState(int pid, int action, int feature) {
        onStateChanged(pid, action, feature);
        ArrayList<Integer> features = new ArrayList<>();
        features.add(feature);
        FeatureTunnel.getInstance().clearFeature(pid, action, features);
    }

    /**
     * 上报Action
     */
    public static void reportAction(int pid, int action, int feature, int type) {
        // Both value lists are null, so only pid, action, feature and type carry information.
        FeatureTunnel.getInstance().reportFeature(pid, action, feature, null, null, type);
    }

    /**
     * 上报整型值 INTEGER
     */
    public static void reportInteger(int pid, int action, int feature, ArrayList<Integer> values, int type) {
        FeatureTunnel.getInstance().reportFeature(pid, action, feature, values, null, type);
    }

    /**
     * 上报整型值 INTEGER
     */
    public static void reportInteger(int pid, int action, int feature, int value, int type) {
        ArrayList<Integer> values = new ArrayList<>();
        values.add(value);
        reportInteger(pid, action, feature, values, type);
    }

    /**
     * 上报字符串 STRING
     */
    public static void reportString(int pid, int action, int feature, ArrayList<String> values, int type) {
        FeatureTunnel.getInstance().reportFeature(pid, action, feature, null, values, type);
    }

    /**
     * 上报字符串 STRING
     */
    public static void reportString(int pid, int action, int feature, String value, int type) {
        // A null value gives an empty list that is still reported, so the feature event is sent
        // with no string attached.
        ArrayList<String> values = new ArrayList<>();
        if (value != null) {
            values.add(value);
        }
        reportString(pid, action, feature, values, type);
    }

    /**
     * 清除指定的 Feature
     */
    public static void clearOldSwitch(int pid, int action, ArrayList<Integer> clearFeatures) {
        FeatureTunnel.getInstance().clearFeature(pid, action, clearFeatures);
    }

    /**
     * 上报单一信号量
     */
    public static void reportOldSwitch(int pid, int action, int feature, ArrayList<Integer> clearFeatures) {
        // Every id in clearFeatures except the reported one is cleared; for example clearFeatures
        // [10, 11, 12] with feature 11 clears [10, 12] and then reports 11. A null clearFeatures
        // throws NullPointerException in the loop before anything is sent.
        ArrayList<Integer> leftFeatures = new ArrayList<>();
        for (int cFeature : clearFeatures) {
            if (cFeature != feature) {
                leftFeatures.add(cFeature);
            }
        }
        // Clearing runs before the report, so the feature being reported is not wiped by its own
        // group's clear.
        FeatureTunnel.getInstance().clearFeature(pid, action, leftFeatures);
        FeatureTunnel.getInstance().reportFeature(pid, action, feature, null, null, FeatureType.TYPE_REPEAT_STATE);
    }

    /**
     * 上报单一信号量
     */
    public static void reportOldSwitch(int pid, int action, int feature, ArrayList<Integer> clearFeatures, ArrayList<String> values) {
        // Same clear-then-report sequence as the overload above, but the chosen feature is
        // reported with the given string values.
        ArrayList<Integer> leftFeatures = new ArrayList<>();
        for (int cFeature : clearFeatures) {
            if (cFeature != feature) {
                leftFeatures.add(cFeature);
            }
        }
        FeatureTunnel.getInstance().clearFeature(pid, action, leftFeatures);
        FeatureTunnel.getInstance().reportFeature(pid, action, feature, null, values, FeatureType.TYPE_REPEAT_STATE);
    }

    /**
     * 事件上报
     */
    public static void reportFeature(int pid, int action, int feature, ArrayList<Integer> values, ArrayList<String> valuesStr, int type) {
        FeatureTunnel.getInstance().reportFeature(pid, action, feature, values, valuesStr, type);
    }

    /**
     * 手动触发上报
     */
    public static void featureReport2Server() {
        FeatureTunnel.getInstance().scheduleSharkDelayed(1);
    }

    /**
     * 配置云控模块信息
     */
    public static void setCloudControlSet(int pid, int cloudControlId) {
        FeatureTunnel.getInstance().setCloudControlSet(pid, cloudControlId);
    }

    public static void addBlackList(String packageName) {
        // Add and remove share one tunnel call; only the first argument, 1 here and 2 in
        // removeBlackList, tells the two apart.
        FeatureTunnel.getInstance().updateBlackList(1, packageName);
    }

    public static void removeBlackList(String packageName) {
        FeatureTunnel.getInstance().updateBlackList(2, packageName);
    }

    public static void onStateChanged(int pid, int action, int feature) {
    }

    /**
     * Constants passed as the type argument of the report methods.
     */
    public interface FeatureType {

        int TYPE_INSTANT = 1;

        int TYPE_SINGLE = 2;

        int TYPE_ADD_UP = 4;

        @Deprecated
        int TYPE_REPEAT_STATE = 8;

        int TYPE_CLOUD_INSTANT = 22;
    }
}
