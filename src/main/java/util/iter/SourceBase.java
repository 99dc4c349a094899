/*
 * An abstract subclass of com.bumptech.glide.d that adds no members of its own.
 */
package util.iter;

public abstract class SourceBase extends com.bumptech.glide.d {
}
