// Stands in for the item type of a minified lazy list (LazyItemContent casts each item to it).
package app.list.model

interface ListItem
