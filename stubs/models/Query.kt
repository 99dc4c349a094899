// Stands in for a library query value passed to a suspend block (Room, unidentified).
package models

open class Query
