package text.output;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** An output stream that counts the bytes it writes and whether it is at the start of a line. */
public class LineTrackingOutputStream extends FilterOutputStream {
    /** The CRLF line ending sequence. */
    public static final byte[] CRLF = new byte[]{0x0D, 0x0A}; // (CR: Carriage Return) (LF: Line Feed)

    /** The LF line ending sequence. */
    public static final byte[] LF = new byte[]{0x0A};
    /** The line ending sequence written by {@link #endLine()}. */
    public static final byte[] NEWLINE = new byte[]{0x0A};

    public long bytesWritten = 0;
    /**
     * Starts false, so endLine on a fresh stream still writes a newline.
     */
    public boolean atLineStart = false;

    /**
     * Initialize the line tracking output stream.
     *
     * @param out the underlying output stream to write through
     */
    public LineTrackingOutputStream(OutputStream out) {
        super(out);
    }

    /**
     * Initialize the line tracking output stream.
     *
     * @param out          the underlying output stream to write through
     * @param bytesWritten the initial number of bytes written
     * @deprecated use {@link #LineTrackingOutputStream(OutputStream, long)}
     */
    @Deprecated
    public LineTrackingOutputStream(OutputStream out, int bytesWritten) {
        super(out);
        this.bytesWritten = bytesWritten;
    }

    /**
     * Initialize the line tracking output stream.
     *
     * @param out          the underlying output stream to write through
     * @param bytesWritten the initial number of bytes written
     */
    public LineTrackingOutputStream(OutputStream out, long bytesWritten) {
        super(out);
        // The count continues from this value, e.g. 100 plus 2 written bytes gives 102.
        this.bytesWritten = bytesWritten;
    }

    /** @return the number of bytes written through this stream. */
    public long getBytesWritten() {
        return bytesWritten;
    }

    /** @return true if the current position is at the beginning of a line. */
    public boolean getAtLineStart() {
        return atLineStart;
    }

    /** Set the current line start state. */
    public void setAtLineStart(boolean atLineStart) {
        this.atLineStart = atLineStart;
    }

    /** Write a CR LF line ending sequence. */
    public void writeCrlf() throws IOException {
        // Leaves atLineStart false, so a following endLine adds another newline.
        write(CRLF);
    }

    /** Write the line ending unless the stream is already at the start of a line. */
    public void endLine() throws IOException {
        if (!getAtLineStart()) {
            write(NEWLINE);
            // Must follow the write, because every write clears the flag; swapped, endLine would
            // leave the stream marked mid-line.
            setAtLineStart(true);
        }
    }

    /** Write a bare LF line separator. */
    public void writeNewline() throws IOException {
        write(LF);
    }

    @Override
    public void write(int b) throws IOException {
        setAtLineStart(false);
        out.write(b);
        bytesWritten++;
    }

    @Override
    public void write(byte[] b, int offset, int length) throws IOException {
        setAtLineStart(false);
        // Passes the whole range to out in one call; delegating to super instead would route each
        // byte through write(int) and count it twice.
        out.write(b, offset, length);
        // Counted only after out accepts the bytes, so a throwing write leaves the count unchanged
        // but the flag already cleared.
        bytesWritten += length;
    }
}
