// Stands in for a minified Coil-compose state value passed through an identity lambda.
package ab

interface i_2
