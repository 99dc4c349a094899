// Stands in for Compose's LayoutCoordinates as a text field's session collector holds it.
package coordinates

/**
 * Declares no members, unlike Compose's LayoutCoordinates, which exposes size and position
 * methods.
 */
interface Coordinates
