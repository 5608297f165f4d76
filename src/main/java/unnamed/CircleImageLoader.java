package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A utility class for loading images as bitmaps and displaying them as circular drawables.
 */
public class CircleImageLoader {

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
		RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
				.asBitmap()
				.load(imageUri);
		// The builder is changed in place, so caching and cropping must be set before into() is
		// called.
		requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
		requestBuilder.centerCrop();

		// Only the success path is handled here. Nothing calls the callback if the load fails.
		requestBuilder.into(new BitmapImageViewTarget(imageView) {
			@Override
			public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
				// Wrap the bitmap in a circular drawable and show it in the ImageView
				RoundedBitmapDrawable circularDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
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
		RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
				.asBitmap()
				.load(imageUri);
		requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
		requestBuilder.centerCrop();

		requestBuilder.placeholder(standIn);

		// This is the same success handling as loadImage. context is kept alive by this target
		// until the load finishes.
		requestBuilder.into(new BitmapImageViewTarget(imageView) {
			@Override
			public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
				// Wrap the bitmap in a circular drawable and show it in the ImageView
				RoundedBitmapDrawable circularDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
				circularDrawable.setCircular(true);
				imageView.setImageDrawable(circularDrawable);

				callback.onLoaded();
			}
		});
	}

}
