/*
 * Holds a width and height pair that is compared by value and printed as width, "x", height, for
 * example 3x4.
 */
package unnamed;

public final class GridSize {
    public int width;
    public int height;
    
    public int getWidth() {
        return width;
    }
    
    public int getHeight() {
        return height;
    }
    
    @Override
    public boolean equals(Object obj) {
        return obj instanceof GridSize && width == ((GridSize) obj).width && height == ((GridSize) obj).height;
    }
    
    @Override
    public int hashCode() {
        // Mixes both fields, so 3x4 hashes to 3 * 32713 + 4 = 98143.
        return width * 32713 + height;
    }
    
    @Override
    public String toString() {
        return width + "x" + height;
    }
}
