/*
 * Copies and deletes files, and saves or loads one JCE struct tagged with a string key in the
 * app's files folder. writeWupDataToFile and loadWupObjectFromFile must agree on the UTF-8
 * encoding and on tags 0 and 1, since the loader checks the key at tag 0 before decoding the
 * struct at tag 1.
 */
package com.tencent.ep.commonbase.utils;

import android.content.Context;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for the ep components.
 */
public class FileUtil {
    /** Copies src to dest, creating dest's folder; false when src is missing or a write fails. */
    public static boolean copyFile(String src, String dest) {
        File in = new File(src);
        // isFile is false both for a missing path and for a folder, so neither is copied.
        if (!in.isFile()) {
            return false;
        }
        File out = new File(dest);
        File parent = out.getParentFile();
        // The mkdirs result is not checked; if the folder can't be made, opening dest throws
        // FileNotFoundException, an IOException, and the method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing dest before writing, and both streams are closed
        // by try-with-resources on every path.
        try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop.
            while ((n = is.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes a file, or a folder with everything in it; true when nothing is left. */
    public static boolean delete(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        // listFiles returns null for a plain file or an unreadable folder, so recursion stops
        // there; children go first because a folder is deleted only when empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // The exists check makes a path that was already missing count as success, and it also
        // decides the result after child deletions whose results were ignored.
        return file.delete() || !file.exists();
    }

    /**
     * Saves the struct under key in the app's files folder as fileName: the JCE encoding of the
     * key (tag 0) and the struct (tag 1). False when it cannot be written.
     */
    public static boolean writeWupDataToFile(Context context, JceStruct data, String key, String fileName) {
        if (context == null || data == null) {
            return false;
        }
        JceOutputStream out = new JceOutputStream();
        // UTF-8 must match the encoding set in loadWupObjectFromFile, or strings would not read
        // back the same.
        out.setServerEncoding("UTF-8");
        out.write(key, 0);
        out.write(data, 1);
        // An existing file of that name is replaced, not appended to.
        try (OutputStream os = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            os.write(out.toByteArray());
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reads back what writeWupDataToFile saved, as a struct of the template's class; null when the
     * file is missing, unreadable, or holds another key.
     */
    public static JceStruct loadWupObjectFromFile(Context context, String key, String fileName, JceStruct template) {
        if (context == null) {
            return null;
        }
        File file = new File(context.getFilesDir(), fileName);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream is = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) > 0) {
                bytes.write(buf, 0, n);
            }
            // The whole file is held in memory before decoding starts.
            JceInputStream in = new JceInputStream(bytes.toByteArray());
            in.setServerEncoding("UTF-8");
            // The key is read as optional, so a file without it, a different key or a null key
            // argument all give null rather than a struct.
            if (key == null || !key.equals(in.readString(0, false))) {
                return null;
            }
            return in.read(template, 1, false);
        } catch (Exception e) {
            return null;
        }
    }
}
