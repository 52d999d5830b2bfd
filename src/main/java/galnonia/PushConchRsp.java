package galnonia;

import Protocol.MConch.SCConchPushResult;

/**
 * The reply to a push result under the name this package uses; the same struct as
 * SCConchPushResult.
 */
public final class PushConchRsp extends SCConchPushResult {
}
