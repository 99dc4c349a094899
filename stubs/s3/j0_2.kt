// Stands in for a minified Compose UI node interface whose b() invalidates it.
package s3

interface j0_2 {
    fun b()
}
