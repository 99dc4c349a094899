// Stands in for a minified Compose text default object created by a composition-local default.
package i4

class a_2
