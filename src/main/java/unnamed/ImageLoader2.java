package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A utility class for loading images as bitmaps and displaying them as circular drawables.
 */
public class ImageLoader2 {

	/**
	 * Loads an image from the provided Uri into the ImageView.
	 *
	 * @param context   The context in which to use the ImageLoader.
	 * @param imageUri  The Uri string of the image to be loaded.
	 * @param imageView The ImageView where the processed image will be displayed.
	 */
	public static void loadImage(Context context,
                                 String imageUri,
                                 final ImageView imageView,
                                 final ImageLoadCallback callback) {
		RequestBuilder<String> requestBuilder = ImageLoader.with(context)
				.load(imageUri)
				.asBitmap();
		// The builder is changed in place, so caching and cropping must be set before into() is
		// called.
		requestBuilder.cacheStrategy(CacheStrategy.ALL);
		requestBuilder.centerCrop();

		// Only the success path is handled here. Nothing calls the callback if the load fails.
		requestBuilder.into(new BitmapTarget(imageView) {
			@Override
			public void onBitmapLoaded(Bitmap bitmap) {
				// Wrap the bitmap in a circular drawable and show it in the ImageView
				CircularDrawable circularDrawable = DrawableFactory.create(context.getResources(), bitmap);
				// The bitmap is shown as a circle, cropped to the centre by the request above.
				circularDrawable.setCircular(true);
				imageView.setImageDrawable(circularDrawable);

				// callback must not be null, or this throws after the drawable is already set.
				callback.onLoaded();
			}
		});
	}

	/**
	 * Loads an image from the provided Uri into the ImageView, showing a placeholder first.
	 *
	 * @param context   The context in which to use the ImageLoader.
	 * @param imageUri  The Uri string of the image to be loaded.
	 * @param imageView The ImageView where the processed image will be displayed.
	 */
	public static void loadImageWithPlaceholder(Context context,
                                                String imageUri,
                                                final ImageView imageView,
                                                Drawable standIn,
                                                final ImageLoadCallback callback) {
		RequestBuilder<String> requestBuilder = ImageLoader.with(context)
				.load(imageUri)
				.asBitmap();
		requestBuilder.cacheStrategy(CacheStrategy.ALL);
		requestBuilder.centerCrop();

		requestBuilder.placeholder(standIn);

		// This is the same success handling as loadImage. context is kept alive by this target
		// until the load finishes.
		requestBuilder.into(new BitmapTarget(imageView) {
			@Override
			public void onBitmapLoaded(Bitmap resource) {
				// Wrap the bitmap in a circular drawable and show it in the ImageView
				CircularDrawable circularDrawable = DrawableFactory.create(context.getResources(), resource);
				circularDrawable.setCircular(true);
				imageView.setImageDrawable(circularDrawable);

				callback.onLoaded();
			}
		});
	}

}
