// Minified name of Coil's ImageLoader (coil-base 2.7).
package za

typealias e_2 = coil.ImageLoader
