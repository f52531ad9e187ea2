// Stands in for Android-Image-Cropper's CropImage (com.theartofdev.edmodo, not on Maven Central): starts CropImageActivity and reads its result.
package com.theartofdev.edmodo.cropper;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import androidx.fragment.app.Fragment;
import java.io.InputStream;

public final class CropImage {
  public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
  public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
  static final String EXTRA_SOURCE = "source", EXTRA_ASPECT_X = "aspect_x", EXTRA_ASPECT_Y = "aspect_y",
      EXTRA_WIDTH = "width", EXTRA_HEIGHT = "height", EXTRA_RESIZE = "resize", EXTRA_FORMAT = "format",
      EXTRA_URI = "uri", EXTRA_ERROR = "error";

  private CropImage() {}

  public static ActivityBuilder activity(Uri uri) {
    return new ActivityBuilder(uri);
  }

  /** True when reading the uri needs READ_EXTERNAL_STORAGE and the app has not been granted it. */
  public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
    if (Build.VERSION.SDK_INT < 23
        || context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
      return false;
    }
    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
      // A null stream counts as needing the permission here; the library treats only an exception
      // from opening the uri that way.
      return in == null;
    } catch (Exception e) {
      return true;
    }
  }

  /** The result CropImageActivity sent back, or null when it sent none (cancelled). */
  public static ActivityResult getActivityResult(Intent data) {
    if (data == null) {
      return null;
    }
    return new ActivityResult(data.getParcelableExtra(EXTRA_URI), (Exception) data.getSerializableExtra(EXTRA_ERROR));
  }

  public static final class ActivityBuilder {
    private final Intent intent = new Intent();

    private ActivityBuilder(Uri source) {
      intent.putExtra(EXTRA_SOURCE, source);
    }

    public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
      intent.putExtra(EXTRA_ASPECT_X, aspectRatioX).putExtra(EXTRA_ASPECT_Y, aspectRatioY);
      return this;
    }

    public ActivityBuilder setRequestedSize(int width, int height, CropImageView.RequestSizeOptions options) {
      intent.putExtra(EXTRA_WIDTH, width).putExtra(EXTRA_HEIGHT, height).putExtra(EXTRA_RESIZE, options.name());
      return this;
    }

    public ActivityBuilder setOutputCompressFormat(Bitmap.CompressFormat format) {
      intent.putExtra(EXTRA_FORMAT, format.name());
      return this;
    }

    public void start(Context context, Fragment fragment) {
      fragment.startActivityForResult(new Intent(intent).setClass(context, CropImageActivity.class),
          CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
  }

  /**
   * Carries only the cropped uri and the error; the library's result also has isSuccessful, the
   * original uri, the crop rectangle and the rotation.
   */
  public static final class ActivityResult {
    private final Uri uri;
    private final Exception error;

    ActivityResult(Uri uri, Exception error) {
      this.uri = uri;
      this.error = error;
    }

    public Uri getUri() {
      return uri;
    }

    public Exception getError() {
      return error;
    }
  }
}
