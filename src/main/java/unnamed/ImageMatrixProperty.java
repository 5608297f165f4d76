/*
 * Exposes an ImageView's image matrix as a Property. get copies the view's current matrix into one
 * shared Matrix, so each get call overwrites the object returned by the previous call.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {

    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public Matrix get(ImageView iv) {
        matrix.set(iv.getImageMatrix());
        return matrix;
    }

    @Override
    public void set(ImageView iv, Matrix matrix) {
        iv.setImageMatrix(matrix);
    }
}
