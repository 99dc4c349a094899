// Stands in for Coil's Size.
package sizing

interface Size
