// Stands in for Coil's ImageRequest as its interceptor chain carries it.
package imagerequest

interface ImageRequest
