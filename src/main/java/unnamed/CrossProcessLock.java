/*
 * Guards a file in the app's files directory with an exclusive java.nio lock on the whole file, so
 * only one holder at a time, across processes, owns it. tryAcquire opens or creates the file,
 * waits for the lock and pairs the channel with the lock; release later drops the lock and then
 * closes the channel. A failure while acquiring is logged and returned as null, not thrown.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class CrossProcessLock {
    public final FileChannel channel;
    public final FileLock lock;

    public CrossProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    public static CrossProcessLock tryAcquire(Context context, String lockFileName) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File lockFile = new File(context.getFilesDir(), lockFileName);
            RandomAccessFile randomAccessFile = new RandomAccessFile(lockFile, "rw");
            channel = randomAccessFile.getChannel();
            // lock() blocks until no other process holds the file; if this JVM already holds an
            // overlapping lock it throws OverlappingFileLockException, which the catch below
            // handles.
            lock = channel.lock();
            return new CrossProcessLock(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Cleanup undoes what was done, in reverse order: the lock if it was granted, then the
            // channel; errors here are dropped because every path returns null.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e2) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                    return null;
                } catch (IOException e3) {
                    return null;
                }
            }
            return null;
        }
    }

    public void release() {
        try {
            // If release throws, the channel is not closed and the failure is only logged.
            this.lock.release();
            this.channel.close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
}
