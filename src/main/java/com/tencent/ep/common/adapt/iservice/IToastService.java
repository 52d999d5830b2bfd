/*
 * Takes only the text: the length is fixed to short, and no context is passed.
 */
package com.tencent.ep.common.adapt.iservice;

/**
 * Shows short toasts for the SDKs.
 */
public interface IToastService {
    void ShowShortToast(String text);
}
