// Stands in for play-services' Api.Client (not served).
package clients

interface ClientInterface
