// Stands in for Android-Image-Cropper's CropImageActivity (not on Maven Central): crops the centre of the image to the aspect, resizes, saves.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

  /**
   * Crops and finishes inside onCreate without showing any screen, taking the largest centred area
   * of the requested aspect, while the library's activity lets the user move and resize the crop
   * frame first.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent result = new Intent();
    try {
      result.putExtra(CropImage.EXTRA_URI, crop(getIntent()));
      setResult(RESULT_OK, result);
    } catch (Exception e) {
      result.putExtra(CropImage.EXTRA_ERROR, e);
      setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
    }
    finish();
  }

  private Uri crop(Intent request) throws IOException {
    Uri source = request.getParcelableExtra(CropImage.EXTRA_SOURCE);
    Bitmap bitmap;
    try (InputStream in = getContentResolver().openInputStream(source)) {
      bitmap = in == null ? null : BitmapFactory.decodeStream(in);
    }
    if (bitmap == null) {
      throw new IOException("Failed to load the image " + source);
    }
    int aspectX = request.getIntExtra(CropImage.EXTRA_ASPECT_X, 0), aspectY = request.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
    if (aspectX > 0 && aspectY > 0) {
      int width = bitmap.getWidth(), height = bitmap.getHeight();
      int cropWidth = Math.min(width, height * aspectX / aspectY), cropHeight = Math.min(height, width * aspectY / aspectX);
      bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
          Math.max(cropWidth, 1), Math.max(cropHeight, 1));
    }
    int width = request.getIntExtra(CropImage.EXTRA_WIDTH, 0), height = request.getIntExtra(CropImage.EXTRA_HEIGHT, 0);
    if (CropImageView.RequestSizeOptions.RESIZE_EXACT.name().equals(request.getStringExtra(CropImage.EXTRA_RESIZE))
        && width > 0 && height > 0) {
      bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
    String format = request.getStringExtra(CropImage.EXTRA_FORMAT);
    Bitmap.CompressFormat compressFormat = format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format);
    File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis()
        + (compressFormat == Bitmap.CompressFormat.PNG ? ".png" : compressFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp"));
    try (OutputStream stream = new FileOutputStream(out)) {
      if (!bitmap.compress(compressFormat, 90, stream)) {
        throw new IOException("Failed to save the cropped image");
      }
    }
    return Uri.fromFile(out);
  }
}
