// Stands in for Glide's Options (not served).
package kc

class i_2
