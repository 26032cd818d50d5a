package app.image;

/**
 * Marks an encoder of resources of type T (for example a transcoder of a Resource to bytes).
 */
public interface ResourceEncoder<T> {
}
