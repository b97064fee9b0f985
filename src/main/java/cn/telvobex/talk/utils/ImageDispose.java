package cn.telvobex.talk.utils;

import cn.telvobex.talk.extend.push.linktop.utils.FreeMr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Reads chat files into memory and writes downloaded ones to storage.
 */
public class ImageDispose {

    public static byte[] fileToByteArray(String path) throws IOException {
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    throw new IOException("file shorter than its length: " + path);
                }
                read += n;
            }
        }
        return data;
    }

    /**
     * Writes data to name + suffix in the folder FreeMr.pathChoice picks (path is its fallback),
     * under directory when that is not empty. append 1 adds to an existing file, 0 replaces it.
     * Returns the file's path, or null when it could not be written.
     */
    public static String createFileWithByte(byte[] data, String name, String suffix, String path,
                                            String directory, int append) {
        File folder = new File(FreeMr.pathChoice(data, path), directory);
        folder.mkdirs();
        File file = new File(folder, name + suffix);
        try (FileOutputStream out = new FileOutputStream(file, append == 1)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getPath();
    }
}
