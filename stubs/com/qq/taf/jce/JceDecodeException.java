// Stand-in for the JCE/TAF runtime (com.qq.taf.jce), written from its callers in this tree.
package com.qq.taf.jce;

/** Thrown when the bytes don't hold what a read asks for: a missing required tag, a wrong type, a short buffer. */
public class JceDecodeException extends RuntimeException {
    public JceDecodeException(String message) {
        super(message);
    }
}
