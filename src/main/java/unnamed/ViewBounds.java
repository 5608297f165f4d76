package unnamed;

import java.util.List;

/**
 * Holds a view's float edges, int size and gravity. It reports no children and is never expanded,
 * so it acts as a leaf.
 */
public class ViewBounds implements Expandable {
    public float left;
    public float top;
    public float right;
    public float bottom;
    /**
     * Width and height are set independently of the edges; nothing keeps them equal to right -
     * left or bottom - top.
     */
    public int width;
    public int height;
    public int gravity;

    public int getWidth() {
        return width;
    }

    @Override
    public List<?> getChildren() {
        return null;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    public float getBottom() {
        return bottom;
    }

    public int getHeight() {
        return height;
    }

    public float getLeft() {
        return left;
    }

    public float getRight() {
        return right;
    }

    public float getTop() {
        return top;
    }
    public void setWidth(int width) {
        this.width = width;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity){
        this.gravity = gravity;
    }
}
