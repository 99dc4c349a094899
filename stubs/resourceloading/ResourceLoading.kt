// Stands in for Glide's resource model loaders (not served): factory, registry, loaders and the resource opener.
package resourceloading

import android.content.Context
import android.content.res.Resources

/** Glide's ModelLoader. */
interface ResourceLoader

/** Glide's MultiModelLoaderFactory. */
interface LoaderRegistry {
    fun loaderFor(modelClass: Class<*>, dataClass: Class<*>): ResourceLoader
}

/** Glide's ModelLoaderFactory. */
interface LoaderFactory {
    fun build(registry: LoaderRegistry): ResourceLoader
}

/** Glide's DirectResourceLoader.ResourceOpener. */
interface ResourceOpener {
    fun open(id: Int, theme: Resources.Theme?, resources: Resources?): Any?

    fun close(data: Any?)

    fun dataClass(): Class<*>
}

/** Glide's DirectResourceLoader: opens resource ids through an opener or another loader. */
class ResourceIdLoader(val context: Context?, val opener: Any?) : ResourceLoader

/** Glide's ResourceUriLoader; kind 0 loads drawables, 1 asset file descriptors. */
class UriResourceLoader(val context: Context?, val kind: Int) : ResourceLoader
