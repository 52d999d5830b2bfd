/*
 * Compresses a byte array into the zlib format with java.util.zip.Deflater, draining output
 * through a 256-byte buffer into a growing stream; null or empty input is returned unchanged.
 */
package app.telemetry.report;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

public class DataCompressor {

    public static final int BUFFER_SIZE = 256;

    /**
     * Four times BUFFER_SIZE, so 1024 bytes.
     */
    public static final int LARGE_BUFFER_SIZE = BUFFER_SIZE * 4;

   public static byte[] deflate(byte[] bytes) {
        if (!(bytes == null || bytes.length == 0)) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Deflater deflater = new Deflater();
            deflater.setInput(bytes);
            deflater.finish();
            byte[] buffer = new byte[BUFFER_SIZE];
            // Each deflate call writes at most BUFFER_SIZE bytes, so large input takes several
            // passes until all output is drained.
            while (!deflater.finished()) {
                byteArrayOutputStream.write(buffer, 0, deflater.deflate(buffer));
            }
            deflater.finish();
            // Frees the deflater's native memory, which is not tied to garbage collection.
            deflater.end();
            bytes = byteArrayOutputStream.toByteArray();
        }
        return bytes;
    }
}
