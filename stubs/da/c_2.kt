// Stands in for a minified library frame (unidentified).
package da

class c_2
