// Stands in for a library host object passed to an attach callback (unidentified).
package hosts

open class Host
