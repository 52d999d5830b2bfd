package galnonia;

import Protocol.MConch.CSPullConchs;

/**
 * The pull request under the name this package uses; the same struct as CSPullConchs.
 */
public final class PullConchReq extends CSPullConchs {
}
