// Minified type of ComposeUiNode.Constructor (the layout node factory); the node type is internal, so Any here.
package s3

typealias a0_2 = () -> Any
