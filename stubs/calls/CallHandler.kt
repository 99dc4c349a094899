// Stands in for a play-services call-handler marker interface (not served).
package calls

interface CallHandler
