// Stands in for a navigation back-stack entry as the predictive-back code handles it.
package backstack

interface Entry
