// Stands in for a library attach callback (unidentified).
package imagecache

interface HostListener {
    fun onAttach(host: hosts.Host)
}
