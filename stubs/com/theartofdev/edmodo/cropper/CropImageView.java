// Stands in for Android-Image-Cropper's CropImageView (not on Maven Central): only its resize options.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
  public enum RequestSizeOptions { NONE, RESIZE_EXACT }

  private CropImageView() {}
}
