// Stands in for a minified library source (unidentified).
package ye

class b_2
