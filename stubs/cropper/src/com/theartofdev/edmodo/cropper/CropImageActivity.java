/*
 * Reads the source and ratio from the intent and shows the picture; a tap writes the centred crop
 * as JPEG and finishes with the result.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for the Android Image Cropper library's crop screen, which is not served: shows the
 * picture in a CropImageView and a "Crop" button that writes the cropped part to a file in the
 * cache and answers with it (or answers CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error).
 */
public class CropImageActivity extends Activity {

    private CropImageView cropImageView;
    private Uri source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        int[] aspectRatio = getIntent().getIntArrayExtra(CropImage.CROP_IMAGE_EXTRA_ASPECT_RATIO);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        cropImageView = new CropImageView(this);
        cropImageView.setAspectRatio(aspectRatio[0], aspectRatio[1]);
        Button cropButton = new Button(this);
        cropButton.setText("Crop");
        cropButton.setOnClickListener(v -> crop());
        layout.addView(cropImageView);
        layout.addView(cropButton);
        setContentView(layout);

        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not a picture: " + source);
            }
            cropImageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            answer(null, e);
        }
    }

    private void crop() {
        // Unlike the library, which makes a new temp file for each crop, this always overwrites
        // one fixed cache file.
        File file = new File(getCacheDir(), "cropped.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropImageView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, 90, out);
            answer(Uri.fromFile(file), null);
        } catch (IOException e) {
            answer(null, e);
        }
    }

    private void answer(Uri uri, Exception error) {
        Intent data = new Intent();
        data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source, uri, error));
        setResult(error == null ? RESULT_OK : CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        finish();
    }
}
