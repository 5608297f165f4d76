package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The profile picture's bitmaps: shown as a circle, kept as a file in the app's storage.
 */
public class ImageUtils {

    private static final String PROFILE_PICTURE_FILE = "profile_picture.png";

    /**
     * The largest centred circle of the bitmap, transparent outside it.
     */
    public static Bitmap toProfileBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (bitmap.getWidth() != bitmap.getHeight()) {
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }

    /**
     * Writes the bitmap as the profile picture file and returns its path, or null when it can't be
     * written.
     */
    public static String saveBitmap(Bitmap bitmap, Context context) {
        File file = new File(context.getFilesDir(), PROFILE_PICTURE_FILE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            MessageLog.logError("ImageUtils", "saveBitmap: " + e.getMessage());
            return null;
        }
    }
}
