package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The downloaded firmware package: its MD5 check, unpacking, and the manifest file in it that
 * names the firmware image to send to the watch.
 */
public class FirmwareFileUtils {

    /** True when the file's MD5, in hex, is the expected one (case ignored). */
    public static boolean verifyMd5(String expectedMd5, File file) {
        if (expectedMd5 == null || !file.exists()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(expectedMd5);
        } catch (IOException | NoSuchAlgorithmException e) {
            return false;
        }
    }

    /** Unpacks the zip's files into the directory and returns them; entries leaving it are refused. */
    public static List<File> unzipFile(File zipFile, File directory) throws IOException {
        List<File> files = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                File file = resolveFile(directory, sanitizeName(entry.getName()));
                try (FileOutputStream out = new FileOutputStream(file)) {
                    int read;
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                files.add(file);
            }
        }
        return files;
    }

    /** The image name the manifest file (in the app's files) holds, or null when it can't be read. */
    public static String getStoredName(Context context, String manifestName) {
        try (BufferedReader reader = new BufferedReader(new FileReader(resolveFile(context.getFilesDir(), manifestName)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    return line.trim();
                }
            }
        } catch (IOException e) {
            MessageLog.logError("FirmwareFileUtils", "getStoredName: " + e.getMessage());
        }
        return null;
    }

    /** The last part of a path, so that a name can't point outside the directory it is used in. */
    public static String sanitizeName(String name) {
        if (name == null) {
            return "";
        }
        return new File(name.trim()).getName();
    }

    public static File resolveFile(File directory, String name) {
        return new File(directory, name);
    }

    public static boolean deleteFile(File file) {
        return file != null && file.delete();
    }

    /** The whole file, or null when it can't be read. */
    public static byte[] readBytes(String path) {
        try {
            return java.nio.file.Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
