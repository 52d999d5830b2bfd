package app.imageloader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Lets a decoder read the head of a stream twice: savePoint returns a token for the current
 * position and reset(token) goes back to it. While marks may not expire the whole read-ahead is
 * kept, whatever limit savePoint was given. The plain mark/reset pair stays unsupported, so a
 * decoder cannot move the save point.
 */
public final class MarkableInputStream extends InputStream {
    private final BufferedInputStream in;
    private long offset;
    private long savedOffset = -1;
    private boolean marksExpire = true;

    public MarkableInputStream(InputStream in) {
        this.in = in instanceof BufferedInputStream ? (BufferedInputStream) in : new BufferedInputStream(in);
    }

    public void allowMarksToExpire(boolean allow) {
        marksExpire = allow;
    }

    public long savePoint(int readLimit) {
        in.mark(marksExpire ? readLimit : Integer.MAX_VALUE);
        savedOffset = offset;
        return offset;
    }

    public void reset(long token) throws IOException {
        if (token != savedOffset) {
            throw new IOException("Cannot reset to " + token);
        }
        in.reset();
        offset = token;
    }

    @Override
    public int read() throws IOException {
        int result = in.read();
        if (result != -1) {
            offset++;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int off, int length) throws IOException {
        int count = in.read(buffer, off, length);
        if (count > 0) {
            offset += count;
        }
        return count;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = in.skip(byteCount);
        offset += skipped;
        return skipped;
    }

    @Override
    public int available() throws IOException {
        return in.available();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
