// Stands in for a minified library value held by PayloadHolder (unidentified).
package ac

class a_2
