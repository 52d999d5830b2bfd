/*
 * Small blocking file helpers: recursive delete, reading a whole file into memory, and writing a
 * byte array over a file. Each reports failure through its result or silently rather than by
 * throwing. loadFile yields an empty array, saveFile yields false, and deleteFile returns nothing.
 */
package com.tencent.ep.feeds.feed.transfer.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件操作工具类
 */

public class FeedsFileUtil {


    /**
     * 删除文件或者文件夹
     * 
     * @param file 要删除的文件或文件夹
     */
    public static void deleteFile(File file) {

        if (file.isFile()) {
            file.delete();

        } else if (file.isDirectory()) {
            // Children are deleted first, since a directory must be empty before delete() can
            // remove it; listFiles can return null, for example on an I/O error, and that case is
            // skipped.
            File files[] = file.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]); // 把每个文件用这个方法进行迭代
                }
            }
            file.delete();
        }
    }

    /**
     * 从文件中加载内容
     * 
     * @param fileName 文件名
     * @return 文件内容
     */
    public static byte[] loadFile(String fileName) {
        byte[] output = null;
        FileInputStream fin = null;
        ByteArrayOutputStream baos = null;
        try {
            fin = new FileInputStream(fileName);
            // available() only sizes the initial buffer; the loop below still reads until end of
            // stream, which read signals by returning -1.
            baos = new ByteArrayOutputStream(fin.available());
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = fin.read(buffer)) >= 0) {
                baos.write(buffer, 0, len);
            }

            output = baos.toByteArray();
        } catch (Throwable tr) {

        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (output == null) {
            // A failed read gives a zero-length array, so callers never receive null but cannot
            // tell an empty file from an error.
            output = "".getBytes();
        }
        return output;
    }

    /**
     * 写文件
     * 
     * @param buff 要保存的内容
     * @param filename 保存到的文件
     */
    public static boolean saveFile(byte[] buff, String filename) {
        if (buff == null)
            return false;

        boolean result = true;
        FileOutputStream fout = null;
        try {
            File file = new File(filename);

            if (!file.exists()) {
                // Missing parent directories are created before the file itself, otherwise
                // createNewFile would throw.
                file.getAbsoluteFile().getParentFile().mkdirs();
                file.createNewFile();
            }

            // Append is false, so any existing content is replaced rather than extended.
            fout = new FileOutputStream(file, false);
            fout.write(buff);

        } catch (Throwable e) {
            // Any failure, including a null filename that makes new File throw, becomes a false
            // result.
            result = false;
        } finally {
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

}
