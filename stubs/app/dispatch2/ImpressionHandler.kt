// Stands in for a library listener type that CallbackDispatcher's and ActionDispatcher's listener events only type-check.
package app.dispatch2

interface ImpressionHandler
