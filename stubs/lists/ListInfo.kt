// Stands in for Compose foundation's lazy-list item content as measuring reads it (an interface of the content).
package lists

interface ListInfo
