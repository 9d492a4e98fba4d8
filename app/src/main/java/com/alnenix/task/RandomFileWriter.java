/*
 * Opens outFile in "rw" mode, creating it if it is absent, and wraps its descriptor in a
 * BufferedOutputStream. Both objects share one descriptor and offset, so a seek on file moves
 * where bytes land when the stream is later flushed.
 */
package com.alnenix.task;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomFileWriter {
    public final FileDescriptor fileDescriptor;
    public final BufferedOutputStream outputStream;
    public final RandomAccessFile file;

    public RandomFileWriter(File outFile) throws IOException {
        this.file = new RandomAccessFile(outFile, "rw");
        fileDescriptor = file.getFD();
        outputStream = new BufferedOutputStream(new FileOutputStream(file.getFD()));
    }
}
