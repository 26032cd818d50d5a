package engine;

/**
 * A loaded resource holding its value, such as a Drawable or the bytes of an image.
 */
public interface Resource<T> {
    T get();
}
