/*
 * Reads unsigned big-endian values and byte runs from a stream. Single-byte reads signal end of
 * stream with EOFException, while buffer reads and skips return how many bytes they actually
 * handled.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 基于 InputStream 的数据读取器
 */
public final class StreamDataReader {
    public final InputStream inputStream;

    public StreamDataReader(InputStream is) {
        inputStream = is;
    }

    public int getUInt16() throws IOException {
        // Operands evaluate left to right, so the first byte is the high one: 0x12 then 0x34 gives
        // 0x1234, which is 4660.
        return (getUInt8() << 8) | getUInt8();
    }

    public short getUInt8() throws IOException {
        int readResult = inputStream.read();
        if (readResult != -1) {
            // read returns 0 to 255 here, so the short is never negative.
            return (short) readResult;
        }
        throw new EOFException();
    }

    public int read(byte[] buffer, int byteCount) throws IOException {
        int read = 0;
        int toRead = byteCount;
        // Loops because one read may return fewer bytes than asked; each pass writes at offset
        // byteCount - toRead.
        while (toRead > 0 && ((read = inputStream.read(buffer, byteCount - toRead, toRead)) != -1)) {
            toRead -= read;
        }
        int numBytesRead = byteCount - toRead;
        // Throws only when nothing was read. A partial fill at end of stream returns the smaller
        // count, for example 3 of 10.
        if (numBytesRead == 0 && read == -1) {
            throw new EOFException();
        }
        return numBytesRead;
    }

    public long skip(long total) throws IOException {
        // A negative count skips nothing and reports 0.
        if (total < 0) {
            return 0;
        }
        long toSkip = total;
        while (toSkip > 0) {
            //从输入流跳过并丢弃字节。此方法可以跳过更少的字节，也可以跳过零字节（如果到达流的末尾）。
            long skipped = inputStream.skip(toSkip);
            //未能跳过时改为读取一个字节，读到流末尾则停止
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    break;
                } else {
                    skipped = 1;
                }
            }
            toSkip -= skipped;
        }
        //返回跳过的字节数
        return total - toSkip;
    }
}
