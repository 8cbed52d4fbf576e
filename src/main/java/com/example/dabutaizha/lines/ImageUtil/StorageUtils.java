/*
 * Returns free external storage bytes as block size times available blocks, multiplied as longs so
 * large volumes do not overflow int.
 */
package com.example.dabutaizha.lines.ImageUtil;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {
    public static long getAvailableStorageSize() {
        File   f = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(f.getPath());

        long blockSize = statFs.getBlockSize();
        long availableBlock = statFs.getAvailableBlocks();

        return blockSize * availableBlock;
    }
}
